/*
 * Shows a full-screen centered popup that lists TransferSalesList entries for the user to pick
 * from. The constructor copies the array into showList, using one placeholder entry named by the
 * nothing string when the array is null or empty, and creates the PopupWindow. showPopUpWindow
 * binds the layout. initView then hides the header row and divider, sets the title, attaches the
 * adapter, fixes the list height and marks the entry matching checkedName. Tapping a real entry
 * highlights it and notifies the listener at once, and the right button later passes the last
 * tapped entry, which may still be null.
 */
package com.vellarex.bcrm.bcrm_android.base.ui.widget.popupwindow.center;

import android.content.Context;
import android.databinding.DataBindingUtil;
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

public class PopUpWindowCenterList {
    private Context context;
    private PopupWindow popupWindow;
    private String title;
    private LinearLayout llLinearlayout;
    private LinearLayout.LayoutParams layoutParams;
    private LinearLayout.LayoutParams listViewLayoutParams;
    /**
     * The array as passed in; setCheck searches it by index, which matches showList positions
     * because getList copies it in order.
     */
    private TransferSalesList[] item;
    /**
     * Kept so that item taps can pass the binding to the listener.
     */
    private PopupwindowCenterHeadListBinding bind;
    /**
     * Container passed to the listener together with the list; this class does not change it.
     */
    private LinearLayout llLast;
    private ListView listView;
    private PopUpWindowCenterTitleListAdapter adapter;
    //由传递进来的数组生成的list
    private ArrayList<TransferSalesList> showList = new ArrayList<>();
    /**
     * Set on every row tap, before the name check, so a tap on the placeholder also stores that
     * entry; null until the first tap.
     */
    private TransferSalesList chooseItem = null;

    /**
     * Name of the entry to mark when the list is shown; null means nothing is marked at first.
     */
    private String checkedName = null;

    public PopUpWindowCenterList(Context context, String title, TransferSalesList[] item) {
        // Delegates with a null checkedName, so no entry is marked at first.
        this(context, title, item, null);
    }

    /**
     * @param context
     * @param title       标题
     * @param item        列表项
     * @param checkedName 初始选中项的名字
     */
    public PopUpWindowCenterList(Context context, String title, TransferSalesList[] item, String checkedName) {
        this.context = context;
        this.title = title;
        this.item = item;
        this.checkedName = checkedName;
        // getList reads the placeholder name through context, so context must be assigned before
        // this call.
        getList(showList, item);
        getInstancePopupWindow();
    }


    /**
     * 获取实例
     */
    private void getInstancePopupWindow() {
        if (popupWindow == null) {
            popupWindow = new PopupWindow(context);
        }
    }


    public void showPopUpWindow(final OnRightClickListener onClickListener) {
        View view = View.inflate(context, R.layout.popupwindow_center_head_list, null);
        bind = (PopupwindowCenterHeadListBinding) DataBindingUtil.bind(view);
        initView(bind, onClickListener);
        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.popupwindow_center_bg));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        //显示的位置,第一个参数,指定父View,第二个参数,Gravity,第三个和第四个参数,分别是x和y的值
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    private void initView(PopupwindowCenterHeadListBinding binding, OnRightClickListener onClickListener) {

        // The header row and divider of the layout are hidden in this popup.
        binding.llHead.setVisibility(View.GONE);
        binding.twLine.setVisibility(View.GONE);

        llLast = binding.llLast;

        llLinearlayout = binding.llLinearlayout;
        TextView twTitle = binding.twTitle;
        twTitle.setText(title);
        TextView leftTextView = binding.leftTextView;
        TextView rightTextView = binding.rightTextView;

        initEvent(leftTextView, rightTextView, onClickListener);

        listView = binding.listView;
        adapter = new PopUpWindowCenterTitleListAdapter(context, showList);
        listView.setAdapter(adapter);
        // setMargin uses listView, so it must run after listView is assigned above.
        setMargin(showList);

        clickItem(onClickListener);

        // 设置初始选中项
        setCheck();
    }

    private void setCheck() {
        // Nothing is marked when checkedName or the array is null; a name with no match also
        // leaves every row unmarked.
        if (checkedName == null || item == null) {
            return;
        } else {
            for (int i = 0; i < item.length; i++) {
                // The first entry whose name equals checkedName wins, and null entries are
                // skipped; its array index is used as the row position. For example, with names A,
                // B, C and checkedName B, position 1 is marked.
                if (item[i] != null && checkedName.equals(item[i].getName())) {
                    adapter.setChoose(i);
                    return;
                }
            }
        }
    }

    private void clickItem(OnRightClickListener onClickListener) {
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Each row view's tag must hold that row's item binding; the entry is read from the
            // tag, not from showList by position.
            ItemPopupwindowItemHeadListBinding tag = (ItemPopupwindowItemHeadListBinding) view.getTag();
            chooseItem = tag.getTransfersales();
            // An entry with a null name or the placeholder name clears the highlight with -1 and
            // is not reported; only real entries are highlighted and passed to the listener.
            if (chooseItem.getName() != null && !chooseItem.getName().equals(context.getResources().getString(R.string.nothing))) {
                adapter.setChoose(position);
                onClickListener.setOnItemClick(bind, llLast, listView, popupWindow, chooseItem);
            } else {
                adapter.setChoose(-1);
            }
        });
    }


    /**
     * 设置监听回调
     *
     * @param leftTextView
     * @param rightTextView
     * @param onClickListener
     */
    private void initEvent(TextView leftTextView, TextView rightTextView, OnRightClickListener onClickListener) {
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
            public void onClick(View view) {
                if (popupWindow != null) {
                    // Passes whatever chooseItem holds, which is null if no row was tapped; the
                    // window is not dismissed here.
                    onClickListener.setOnclickListen(popupWindow, chooseItem);
                }
            }
        });
    }

    private void getList(ArrayList<TransferSalesList> showList, TransferSalesList[] item) {
        showList.clear();
        // A null or empty array gives one placeholder entry, so the list always has at least one
        // row; otherwise every entry, nulls included, is copied in order.
        if (item == null || item.length == 0) {
            TransferSalesList s = new TransferSalesList();
            s.setName(context.getResources().getString(R.string.nothing));
            showList.add(s);
        } else {
            for (TransferSalesList s : item) {
                showList.add(s);
            }
        }
    }


    /**
     * 设置边距
     *
     * @param showList
     */
    public void setMargin(ArrayList<TransferSalesList> showList) {

        int dp_36 = context.getResources().getDimensionPixelSize(R.dimen.dp_36);
        int dp_72 = context.getResources().getDimensionPixelSize(R.dimen.dp_72);
        int dp_108 = context.getResources().getDimensionPixelSize(R.dimen.dp_108);
        int dp_50 = context.getResources().getDimensionPixelSize(R.dimen.dp_50);
        int dp_144 = context.getResources().getDimensionPixelSize(R.dimen.dp_144);
        int dp_180 = context.getResources().getDimensionPixelSize(R.dimen.dp_180);

        // Does nothing until initView has assigned llLinearlayout.
        if (llLinearlayout != null) {
            layoutParams = (LinearLayout.LayoutParams) llLinearlayout.getLayoutParams();
            // The card gets a top margin of dp_180 and side margins of dp_50.
            layoutParams.setMargins(dp_50, dp_180, dp_50, 0);

            listViewLayoutParams = (LinearLayout.LayoutParams) listView.getLayoutParams();
            // The list is fixed at dp_144 tall whatever the entry count, so longer lists scroll
            // inside it.
            listViewLayoutParams.height = dp_144;
            // setLayoutParams is called so the changed height is applied to the list.
            listView.setLayoutParams(listViewLayoutParams);
        }
    }

    /**
     * 回调
     */
    public interface OnRightClickListener {
        /**
         * Called as soon as a real entry is tapped, with the binding, views and window so the
         * caller can change the layout or close the popup.
         */
        void setOnItemClick(PopupwindowCenterHeadListBinding bind, LinearLayout llLast, ListView listView, PopupWindow popupWindow, TransferSalesList chooseItem);

        /**
         * Called on each right-button tap with the window and the last tapped entry, or null if
         * there was none.
         */
        void setOnclickListen(PopupWindow popupWindow, TransferSalesList chooseItem);

    }

}
