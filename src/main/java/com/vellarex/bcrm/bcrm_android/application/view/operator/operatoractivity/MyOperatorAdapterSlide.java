/*
 * Shows agents in a swipeable list and turns taps on each row's two swipe buttons into Messages
 * for the owner's Handler. For each row, generateView inflates a fresh layout and fillValues binds
 * it. fillValues formats the Operator into a ShowList, colours the status button, and then lets
 * setSwipText choose the swipe button labels from the row's status and the user's permissions.
 * Fields such as bind, button, item, listItem and the cached strings are overwritten on every
 * fillValues call, so the helpers rely on being run in that order from fillValues.
 */
package com.vellarex.bcrm.bcrm_android.application.view.operator.operatoractivity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowList;
import com.vellarex.bcrm.bcrm_android.application.component.modle.operator.Operator;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.MyButton;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.swipelist.ZSwipeItem;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.swipelist.adapter.BaseSwipeAdapter;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.swipelist.enums.DragEdge;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.swipelist.enums.ShowMode;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.swipelist.listener.SwipeListener;
import com.vellarex.bcrm.bcrm_android.base.utils.StringUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ItemListviewTowBinding;

import java.util.ArrayList;

/**
 * 代理商列表（可侧滑）适配器
 */
public class MyOperatorAdapterSlide extends BaseSwipeAdapter {
    /**
     * Held by reference, so later changes made by the owner are what getCount and getItem read.
     */
    private final ArrayList<Operator> list;
    private final Context context;
    /**
     * Receives the swipe button Messages; only the three-argument constructor sets it, and both
     * click listeners send through it.
     */
    private Handler handler;
    private LayoutInflater mInflater = null;
    private View convertView;
    /**
     * bind, item and listItem are scratch state rewritten for each row in fillValues and are only
     * meaningful during that call.
     */
    private ItemListviewTowBinding bind;
    private Operator item;
    private ShowList listItem;
    private MyButton button;
    private int dp_13;
    /**
     * These localized labels are loaded in setSwipText; the click listeners compare against
     * daishenhe and weiqiyong, so setSwipText must have run before any click.
     */
    private String daishenhe;
    private String weiqiyong;
    private String auditPass;
    private String auditReject;
    private String commitExamination;
    private String delete;

    public MyOperatorAdapterSlide(Context context, ArrayList<Operator> list) {
        this.context = context;
        this.list = list;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public MyOperatorAdapterSlide(Context context, ArrayList<Operator> list, Handler handler) {
        this.list = list;
        this.context = context;
        this.handler = handler;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public Operator getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an id changes when rows before it are added or
        // removed.
        return position;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public View generateView(final int position, ViewGroup parent) {
        // Inflates a new row on every call, with no parent, and also stores it in the convertView
        // field.
        convertView = View.inflate(context, R.layout.item_listview_tow, null);
        return convertView;
    }

    @Override
    public void fillValues(final int position, final View convertView) {
        // Order matters here: formatShow fills listItem, setButton reads its status for the
        // colour, and setSwipText reads the same status label.
        bind = DataBindingUtil.bind(convertView);
        button = bind.button;
        item = getItem(position);
        listItem = new ShowList();
        formatShow(item, listItem);
        bind.setShowlist(listItem);
        setButton();
        final ZSwipeItem swipeItem = bind.zmSwipeitemTow;
        TextView twMenu = bind.twMenu;
        TextView twCancle = bind.twCancle;
        setSwipText(listItem, twMenu, twCancle);
        swipeItem.setShowMode(ShowMode.PullOut);
        swipeItem.setDragEdge(DragEdge.Right);
        // This listener only logs swipe events.
        swipeItem.addSwipeListener(new SwipeListener() {
            @Override
            public void onOpen(ZSwipeItem zSwipeItem) {
                Log.d("BaseSwipeAdapter", "打开:" + position);
            }

            @Override
            public void onClose(ZSwipeItem zSwipeItem) {
                Log.d("BaseSwipeAdapter", "关闭:" + position);
            }

            @Override
            public void onStartOpen(ZSwipeItem zSwipeItem) {
                Log.d("BaseSwipeAdapter", "准备打开:" + position);
            }

            @Override
            public void onStartClose(ZSwipeItem zSwipeItem) {
                Log.d("BaseSwipeAdapter", "准备关闭:" + position);
            }

            @Override
            public void onHandRelease(ZSwipeItem zSwipeItem, float v, float v2) {
                Log.d("BaseSwipeAdapter", "手势释放");

            }

            @Override
            public void onUpdate(ZSwipeItem zSwipeItem, int i, int i1) {
                Log.d("BaseSwipeAdapter", "位置更新");
            }
        });

        bind.twMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message message =  Message.obtain();
                // The operator is read again by position, because by click time the item field
                // holds whichever row was bound last.
                Operator operator = getItem(position);
                // On the first button, a pending row sends what 1002 and a not-enabled row sends
                // 1005; any other status leaves what at Message.obtain's default of 0, and the
                // operator is always attached as obj.
                if(daishenhe.equals(StringUtils.changeStatus(operator.getStatus()))){
                    message.what = 1002;
                }else if(weiqiyong.equals(StringUtils.changeStatus(operator.getStatus()))){
                    message.what = 1005;
                }
                message.obj = operator;
                handler.sendMessage(message);
                // Closes the row after sending so the menu does not stay open.
                swipeItem.close();
            }
        });
        bind.twCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message message =  Message.obtain();
                Operator operator = getItem(position);
                if(daishenhe.equals(StringUtils.changeStatus(operator.getStatus()))){
                    // On the second button, a pending row sends 1003 and a not-enabled row sends
                    // 1004.
                    message.what = 1003;
                }else if(weiqiyong.equals(StringUtils.changeStatus(operator.getStatus()))){
                    message.what = 1004;
                }
                message.obj = operator;
                handler.sendMessage(message);
                swipeItem.close();
            }
        });
    }

    /**
     * item.status here is already the localized label set in formatShow, which is why it can be
     * compared with the string resources.
     */
    private void setSwipText(ShowList item, TextView twMenu, TextView twCancle) {
        daishenhe = context.getString(R.string.daishenhe);
        weiqiyong = context.getString(R.string.weiqiyong);
        auditPass = context.getString(R.string.audit_pass);
        auditReject = context.getString(R.string.audit_reject);
        commitExamination = context.getString(R.string.commit_examination);
        dp_13 = context.getResources().getDimensionPixelSize(R.dimen.dp_13);
        delete = context.getString(R.string.delete);

        // Both buttons start visible so each branch below only hides what it doesn't use.
        twMenu.setVisibility(View.VISIBLE);
        twCancle.setVisibility(View.VISIBLE);
        boolean hasExamination = StringUtils.isPermission(context, "000017");
        boolean hasAnendment = StringUtils.isPermission(context, "000016");
        boolean hasAnendment_all = StringUtils.isPermission(context, "000023");
        boolean hasAnendment_self;
        // Either of the two amendment permissions is enough, and the delete check below works the
        // same way.
        if (!hasAnendment && !hasAnendment_all) {
            hasAnendment_self = false;
        } else {
            hasAnendment_self = true;
        }
        boolean hasDelete = StringUtils.isPermission(context, "000014");
        boolean hasDelete_all = StringUtils.isPermission(context, "000022");
        boolean hasDelete_self;
        if (!hasDelete && !hasDelete_all) {
            hasDelete_self = false;
        } else {
            hasDelete_self = true;
        }

        // Branches are tested in order. A pending row with the examination permission gets pass
        // and reject. A not-enabled row gets submit and/or delete depending on permissions; for
        // example, with only a delete permission the first button is hidden and the second reads
        // delete. Every other case hides both buttons.
        if (daishenhe.equals(item.status) && hasExamination) {
            twMenu.setText(auditPass);
            twCancle.setText(auditReject);
            twMenu.setPadding(dp_13, 0, dp_13, 0);
            twCancle.setPadding(dp_13, 0, dp_13, 0);
        } else if (weiqiyong.equals(item.status) && hasAnendment_self && hasDelete_self) {
            twMenu.setText(commitExamination);
            twCancle.setText(delete);
            twMenu.setPadding(dp_13, 0, dp_13, 0);
            twCancle.setPadding(dp_13, 0, dp_13, 0);
        } else if (weiqiyong.equals(item.status) && hasAnendment_self) {
            twMenu.setText(commitExamination);
            twCancle.setVisibility(View.GONE);
            twMenu.setPadding(dp_13, 0, dp_13, 0);
        } else if (weiqiyong.equals(item.status) && hasDelete_self) {
            twMenu.setVisibility(View.GONE);
            twCancle.setText(delete);
            twCancle.setPadding(dp_13, 0, dp_13, 0);
        } else {
            twMenu.setVisibility(View.GONE);
            twCancle.setVisibility(View.GONE);
        }
        twMenu.setBackgroundColor(ContextCompat.getColor(context, R.color.slideGrey));
        twCancle.setBackgroundColor(ContextCompat.getColor(context, R.color.buttonRed));
    }

    private void formatShow(Operator item, ShowList listItem) {
        // Builds the display texts and status label that the data binding shows for this row.
        listItem.setLevelText(context.getString(R.string.cooperation_level) + ": " + item.getLevelText());

        // A missing time becomes the literal text "null". The date label stands alone only when
        // both times are missing, so one missing side shows as, for example, the start date
        // followed by "/null".
        String startTime = setCooperationData(item.getJoinTime());
        String endTime = setCooperationData(item.getEndTime());
        if ("null".equals(startTime) && "null".equals(endTime)) {
            listItem.setDate(context.getString(R.string.cooperation_data));
        } else {
            listItem.setDate(context.getString(R.string.cooperation_data) + startTime + "/" + endTime);
        }

        listItem.setStatus(StringUtils.changeStatus(item.getStatus()));
        listItem.setCompanyName(StringUtils.getLongName(item.getCompanyName()));
    }

    private String setCooperationData(String time) {
        // A non-null time is parsed with Long.valueOf, so a non-numeric string throws
        // NumberFormatException.
        return time != null ? StringUtils.getTimeForDayString(Long.valueOf(time)) : "null";
    }

    private void setButton() {
        int statusColor = ShowList.setColor(context, listItem.getStatus());
        // mutate() gives this button its own drawable state, so the stroke and fill set here do
        // not change other views that share the same background resource.
        GradientDrawable drawable = (GradientDrawable) button.getBackground().mutate();
        // Draws a 1-pixel outline and text in the status colour over a transparent fill.
        drawable.setStroke(1, statusColor);
        drawable.setColor(ContextCompat.getColor(context, R.color.transparent));
        button.setTextColor(statusColor);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Returns the same swipe container id for every position.
        return R.id.zm_swipeitem_tow;
    }
}
