/*
 * Shows a centered popup with a title, two or three header tabs and one list of TransferSalesList
 * rows below them. A header click asks the listener for that tab's rows and copies them into the
 * tab's own list, using a placeholder row if there are none. It then highlights the tab and copies
 * the tab's list into the shared showList that the adapter displays. On opening, headName picks
 * the tab and name picks a preselected row. choosePosition, isFirstClick and isItemClick decide
 * whether the mark stays or clears when tabs change. Row taps and the right button pass the choice
 * to the listener, and the left button dismisses.
 */
package com.vellarex.bcrm.bcrm_android.base.ui.widget.popupwindow.center;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.saleslisttransfer.TransferSalesList;
import com.vellarex.bcrm.bcrm_android.databinding.ItemPopupwindowItemHeadListBinding;
import com.vellarex.bcrm.bcrm_android.databinding.PopupwindowCenterHeadListBinding;

import java.util.ArrayList;

/**
 * Function: 用于PopupWindow
 */

public class PopUpWindowCenterTitleList {

    /**
     * The header label and row name to preselect on opening. When both are null, the first tab
     * opens with no row marked.
     */
    private String headName;
    private String name;

    /**
     * Header labels copied from headList; any index the array lacks stays null.
     */
    private String headOne;
    private String headTwo;
    private String headThr;

    private PopupWindow popupWindow;
    private Context context;
    /**
     * The one list the adapter shows. notifyList replaces its content with a tab's list on every
     * header click.
     */
    private ArrayList<TransferSalesList> showList = new ArrayList<>();

    private PopUpWindowCenterTitleListAdapter adapter;

    /**
     * Per-tab copies of the rows the listener last returned. clickItem compares showList against
     * them to learn which tab is on screen.
     */
    private ArrayList<TransferSalesList> headOneList = new ArrayList<>();
    private ArrayList<TransferSalesList> headThrList = new ArrayList<>();
    private ArrayList<TransferSalesList> headTwoList = new ArrayList<>();

    private LinearLayout llLast;
    private LinearLayout llLinearlayout;
    private LinearLayout llHead;
    private TextView twLine;
    private ListView listView;
    private LinearLayout.LayoutParams layoutParams;
    private LinearLayout.LayoutParams listViewLayoutParams;

    //选中的实体类
    private TransferSalesList chooseItem = null;

    private TextView twHeadLineTwo;
    private TextView twHeadLineThr;
    private TextView twHeadLineOne;
    private LinearLayout llHeadTwo;
    private LinearLayout llHeadThr;
    private LinearLayout llHeadOne;
    private TextView twHeadTwo;
    private TextView twHeadThr;
    private TextView twHeadOne;
    /**
     * Index of the marked row in showList, or -1 when none is marked.
     */
    private int choosePosition = -1;   //选中的
    /**
     * True until the first header click has been processed; while true, setFirstClick searches the
     * rows for name.
     */
    private boolean isFirstClick = true;//默认是第一次进入时点击

    /**
     * Set once the user taps a real row. After that, tab switches neither restore nor clear the
     * mark.
     */
    private boolean isItemClick = false;
    /**
     * Label of the tab whose list held the last tapped row.
     */
    private String ItemClickHeadName;

    private PopupwindowCenterHeadListBinding bind;
    private String[] headList;
    private String title;

    /**
     * 外部直接调用
     */

    public PopUpWindowCenterTitleList(Context context, String title, String[] headList) {
        // Opens with no preset tab or row, so initClick selects the first tab.
        this(context, title, null, null, headList);
    }


    public PopUpWindowCenterTitleList(Context context, String title, String headName, String name, String[] headList) {
        this.context = context;
        this.title = title;
        this.headName = headName;
        this.name = name;
        this.headList = headList;
        setHeadList();
        getInstancePopupWindow();
    }

    /**
     * Copies the first three labels. A shorter array throws ArrayIndexOutOfBoundsException, which
     * is swallowed, so labels read before it stay set and the rest stay null. For example, two
     * labels set headOne and headTwo and leave headThr null.
     */
    private void setHeadList() {
        try {
            headOne = headList[0];
            headTwo = headList[1];
            headThr = headList[2];
        } catch (Exception e) {
        }

    }

    private void getInstancePopupWindow() {
        if (popupWindow == null) {
            popupWindow = new PopupWindow(context);
        }
    }

    /**
     * Callbacks from the caller. The three header methods return the rows for their tab, and null
     * or empty gives one placeholder row. setOnItemClick gets the views and the tapped row.
     * setOnclickListen gets the window and the current choice for the right button.
     */
    public interface OnRightClickListener {
        void setOnclickListen(PopupWindow PopupWindow, TransferSalesList chooseItem);

        void setOnItemClick(PopupwindowCenterHeadListBinding bind, LinearLayout llLast, LinearLayout llHead, TextView twLine, ListView listView, PopupWindow popupWindow, String headOne, TransferSalesList chooseItem);

        TransferSalesList[] setOnHeadOneClick();

        TransferSalesList[] setOnHeadTwoClick();

        TransferSalesList[] setOnHeadThrClick();
    }

    /**
     * 展示 PopupWindow
     */
    public void showPopUpWindow(final OnRightClickListener onClickListener) {
        //加载view
        View view = View.inflate(context, R.layout.popupwindow_center_head_list, null);
        bind = DataBindingUtil.bind(view);
        // With only one header label, the method returns after binding, so the window is neither
        // filled nor shown.
        if (headList.length == 1) return;
        //数据设置
        initView(bind, onClickListener);
        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.popupwindow_center_bg));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    private void initView(PopupwindowCenterHeadListBinding bind, OnRightClickListener onClickListener) {
        llLast = bind.llLast;              //footer布局
        llLinearlayout = bind.llLinearlayout;
        llHead = bind.llHead;              //显示head布局
        twLine = bind.twLine;
        TextView twTitle = bind.twTitle;                //标题
        twTitle.setText(title);
        llHeadTwo = bind.llHeadTwo;
        llHeadThr = bind.llHeadThr;
        llHeadOne = bind.llHeadOne;
        twHeadOne = bind.twHeadOne;
        twHeadOne.setText(headOne);
        twHeadThr = bind.twHeadThr;
        twHeadTwo = bind.twHeadTwo;
        twHeadTwo.setText(headTwo);
        twHeadLineTwo = bind.twHeadLineTwo;
        twHeadLineThr = bind.twHeadLineThr;
        twHeadLineOne = bind.twHeadLineOne;
        TextView twCutLine = bind.twCutLine;
        TextView leftTextView = bind.leftTextView;
        TextView rightTextView = bind.rightTextView;
        // Two labels hide the third tab and its divider; otherwise the third label is shown.
        if (headList.length == 2) {
            twCutLine.setVisibility(View.GONE);
            llHeadThr.setVisibility(View.GONE);
        } else {
            twHeadThr.setText(headThr);
        }


        // Header handlers must be attached before initClick, which fires one of them through
        // performClick.
        initEvent(leftTextView, rightTextView, onClickListener);

        listView = bind.listView;
        adapter = new PopUpWindowCenterTitleListAdapter(context, showList);
        listView.setAdapter(adapter);

        clickItem(onClickListener);
        // Runs last because the simulated header click needs the adapter, the list view and the
        // handlers set up above.
        initClick();
    }

    /**
     * Opens the tab whose label equals headName, checking the third label, then the second, and
     * otherwise falling back to the first. For example, with labels A, B, C and headName B,
     * llHeadTwo is clicked. If headName matches no label, the first tab opens.
     */
    private void initClick() {
        if (headName == null && name == null) {
            llHeadOne.performClick();
        } else {
            if (headThr != null && headThr.equals(headName)) {
                llHeadThr.performClick();
            } else if (headTwo != null && headTwo.equals(headName)) {
                llHeadTwo.performClick();
            } else {
                llHeadOne.performClick();
            }
        }
    }

    //设置第一次进来时点击的默认情况
    private void setFirstClick(TransferSalesList[] data) {
        // Only on the first pass, records the index of the first row whose name equals name. If no
        // row matches, choosePosition keeps its previous value.
        if (!isFirstClick) return;
        if (name != null) {
            if (data != null) {
                for (int i = 0; i < data.length; i++) {
                    if (data[i] != null && name.equals(data[i].getName())) {
                        choosePosition = i;
                        break;
                    }
                }
            }
        }
    }

    //设置修改全局的标记，记录此次是点击了item,并记录记录传递的HeadName，和选中的chooseItem
    private void clickItem(final OnRightClickListener onClickListener) {
        // Finds the shown tab by comparing showList's size and contents with each tab's list, in
        // the order one, two, three. If two tabs hold equal lists, the earlier one wins, and if
        // none match, the previous label stays.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (showList.size() == headOneList.size() && showList.containsAll(headOneList)) {
                    //一组的集合
                    ItemClickHeadName = headOne;
                } else if (showList.size() == headTwoList.size() && showList.containsAll(headTwoList)) {
                    ItemClickHeadName = headTwo;
                } else if (showList.size() == headThrList.size() && showList.containsAll(headThrList)) {
                    ItemClickHeadName = headThr;
                }
                // The row's binding is the tag the adapter stored on each row view.
                ItemPopupwindowItemHeadListBinding itemBind = (ItemPopupwindowItemHeadListBinding) view.getTag();
                chooseItem = itemBind.getTransfersales();
                // The placeholder row, named by R.string.nothing, or a row with no name clears the
                // mark and does not reach the listener.
                if (chooseItem.getName() != null && !chooseItem.getName().equals(context.getResources().getString(R.string.nothing))) {
                    //记录被点击了的，将isItemClick改为true
                    isItemClick = true;
                    choosePosition = position;
                } else {
                    choosePosition = -1;
                }

                // Redraws the rows so that only the new position shows its check image.
                adapter.setChoose(choosePosition);
                if (choosePosition != -1) {
                    onClickListener.setOnItemClick(bind, llLast, llHead, twLine, listView, popupWindow, ItemClickHeadName, chooseItem);
                }
            }
        });
    }


    private void initEvent(TextView leftTextView, TextView rightTextView, final OnRightClickListener onClickListener) {
        llHeadOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every header handler fetches the rows, rebuilds its tab's list, tries the
                // first-pass preselection and then shows the list. getList must run before
                // notifyList, because notifyList copies that list into showList.
                TransferSalesList[] data = onClickListener.setOnHeadOneClick();
                setUI(twHeadOne, twHeadLineOne);
                getList(headOneList, data);
                setFirstClick(data);
                notifyList(headOne, headOneList, data);
            }
        });
        llHeadThr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUI(twHeadThr, twHeadLineThr);
                TransferSalesList[] data = onClickListener.setOnHeadThrClick();
                getList(headThrList, data);
                setFirstClick(data);
                notifyList(headThr, headThrList, data);
            }
        });
        llHeadTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUI(twHeadTwo, twHeadLineTwo);
                TransferSalesList[] data = onClickListener.setOnHeadTwoClick();
                getList(headTwoList, data);
                setFirstClick(data);
                notifyList(headTwo, headTwoList, data);
            }
        });

        leftTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    // chooseItem is set only by tapping a row, so it is null if no row was tapped,
                    // even when a row was preselected by name. The window is not dismissed here;
                    // closing it is left to the listener.
                    onClickListener.setOnclickListen(popupWindow, chooseItem);
                }
            }
        });
    }


    /**
     * Resets all three headers to gray with hidden underlines, then gives the chosen one the theme
     * colour and its underline, so one tab at a time looks selected.
     */
    private void setUI(TextView head, TextView line) {
        //灰色
        int gray = ContextCompat.getColor(context, R.color.itemTextGray);
        //主题色
        int green = ContextCompat.getColor(context, R.color.themeColor);
        twHeadOne.setTextColor(gray);
        twHeadThr.setTextColor(gray);
        twHeadTwo.setTextColor(gray);
        head.setTextColor(green);

        twHeadLineThr.setVisibility(View.GONE);
        twHeadLineTwo.setVisibility(View.GONE);
        twHeadLineOne.setVisibility(View.GONE);
        line.setVisibility(View.VISIBLE);

    }


    //初始化第一次点击是对应需要显示的list
    private void notifyList(String headName, ArrayList<TransferSalesList> headList, TransferSalesList[] data) {
        // After the first pass, and until a row is tapped, going back to the tab named headName
        // repeats the name search by setting isFirstClick again, while any other tab clears the
        // mark. For example, with name at index 2 under headName: open gives 2, another tab gives
        // -1, and coming back gives 2 again. Once a row is tapped, choosePosition is kept across
        // tabs. isFirstClick is false on return.
        showList.clear();
        showList.addAll(headList);
        setMargin(headList);
        if (!isFirstClick) {
            if (!isItemClick && headName.equals(this.headName)) {
                isFirstClick = true;
                setFirstClick(data);
            } else if (!isItemClick && !headName.equals(this.headName)) {
                choosePosition = -1;
            }
        }
        adapter.setChoose(choosePosition);
        isFirstClick = false;
    }

    /**
     * Refills the tab's list with the data, or with one placeholder row named by R.string.nothing
     * when data is null or empty. Each tab's list therefore holds at least one entry. Null
     * elements in data are added as they are.
     */
    private void getList(ArrayList<TransferSalesList> headList, TransferSalesList[] data) {
        headList.clear();
        if (data == null || data.length == 0) {
            TransferSalesList empty = new TransferSalesList();
            empty.setName(context.getResources().getString(R.string.nothing));
            headList.add(empty);
        } else {
            TransferSalesList[] chooses = data;
            for (TransferSalesList choose : chooses) {
                headList.add(choose);

            }
        }
    }


    /**
     * Applies fixed sizes whatever the list holds: dp_50 side margins and a dp_180 top margin on
     * the container, and a height of dp_144 for the list view. Before initView assigns
     * llLinearlayout, it changes nothing.
     */
    public void setMargin(ArrayList<TransferSalesList> list) {
        int dp_36 = context.getResources().getDimensionPixelSize(R.dimen.dp_36);
        int dp_72 = context.getResources().getDimensionPixelSize(R.dimen.dp_72);
        int bottom = context.getResources().getDimensionPixelSize(R.dimen.dp_108);
        int dp_50 = context.getResources().getDimensionPixelSize(R.dimen.dp_50);
        int dp_144 = context.getResources().getDimensionPixelSize(R.dimen.dp_144);
        int dp_180 = context.getResources().getDimensionPixelSize(R.dimen.dp_180);
        if (llLinearlayout != null) {
            layoutParams = (LinearLayout.LayoutParams) llLinearlayout.getLayoutParams();
            layoutParams.setMargins(dp_50, dp_180, dp_50, 0);

            // The list view's params are written back through setLayoutParams, which requests a
            // new layout; the container's margins are changed in place.
            listViewLayoutParams = (LinearLayout.LayoutParams) listView.getLayoutParams();
            listViewLayoutParams.height = dp_144;
            listView.setLayoutParams(listViewLayoutParams);
        }
    }
}
