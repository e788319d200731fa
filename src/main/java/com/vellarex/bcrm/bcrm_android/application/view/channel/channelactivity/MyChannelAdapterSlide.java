/*
 * Turns a list of Channel records into swipeable rows: each row's record is formatted into a
 * ShowList for data binding, its status button is coloured, and its swipe actions are chosen from
 * the record's status and the user's permission codes. Tapping a swipe action posts a Message
 * carrying that Channel to the supplied Handler and then closes the row. The row binding, item,
 * listItem and button live in fields that every fillValues call overwrites, so setButton reads
 * whatever that same call stored just before. The click listeners compare against daishenhe and
 * weiqiyong, which setSwipText loads, so setSwipText must run before any click.
 */
package com.vellarex.bcrm.bcrm_android.application.view.channel.channelactivity;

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
import com.vellarex.bcrm.bcrm_android.application.component.modle.channel.Channel;
import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowList;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.MyButton;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.swipelist.ZSwipeItem;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.swipelist.adapter.BaseSwipeAdapter;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.swipelist.enums.DragEdge;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.swipelist.enums.ShowMode;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.swipelist.listener.SwipeListener;
import com.vellarex.bcrm.bcrm_android.base.utils.StringUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ItemListviewTowBinding;

import java.util.ArrayList;

public class MyChannelAdapterSlide extends BaseSwipeAdapter {

    private final Context context;
    private final ArrayList<Channel> list;
    /**
     * Resolved once from the Context in each constructor and not used by the code below.
     */
    private LayoutInflater mInflater = null;
    /**
     * Status labels read from resources in setSwipText; matching a row's formatted status against
     * them picks both the visible swipe actions and the message code sent on a click.
     */
    private String daishenhe;
    private String weiqiyong;
    private ItemListviewTowBinding bind;
    private Channel item;
    private ShowList listItem;
    private Handler handler;
    private MyButton button;
    private String auditPass;
    private String auditReject;
    private String commitExamination;
    private String delete;
    private int dp_13;
    /**
     * Holds only the view most recently inflated by generateView; each call replaces it.
     */
    private View convertView;
    public MyChannelAdapterSlide(Context context, ArrayList<Channel> list) {
        this.context = context;
        this.list = list;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * The Handler given here is the one that receives every swipe action message from fillValues.
     */
    public MyChannelAdapterSlide(Context context, ArrayList<Channel> list, Handler handler) {
        this.list = list;
        this.context = context;
        this.handler = handler;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Channel getItem(int i) {
        // The list passed in is stored, not copied, so changes the owner makes to it are seen
        // here; a position past its end throws IndexOutOfBoundsException.
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id follows the row position rather than the
        // Channel.
        return i;
    }

    @Override
    public int getSwipeLayoutResourceId(int i) {
        // Every row uses the same swipe container id, which is the zmSwipeitemTow view that
        // fillValues reads from the binding.
        return R.id.zm_swipeitem_tow;
    }

    @Override
    public View generateView(int i, ViewGroup viewGroup) {
        // A new view is inflated with no parent on each call; fillValues binds data to it
        // afterwards.
        convertView = View.inflate(context, R.layout.item_listview_tow, null);
        return convertView;
    }

    //格式化填充数据
    private void formatShow(Channel o, ShowList s) {
        s.setLevelText(context.getString(R.string.cooperation_level) + ": " + o.getLevelText());
        // A missing date comes back as the text "null" rather than a null reference, which the
        // check below relies on.
        String join = setCooperationData(o.getJoinTime());
        String end = setCooperationData(o.getEndTime());
        // The label stands alone only when both dates are missing; otherwise it is followed by
        // join and end with a slash between them, giving label + "J/E".
        if ("null".equals(join) && "null".equals(end)) {
            s.setDate(context.getString(R.string.cooperation_data));
        } else {
            s.setDate(context.getString(R.string.cooperation_data) + join + "/" + end);
        }
        // The same changeStatus text is derived again in the click listeners and compared with
        // daishenhe and weiqiyong.
        s.setStatus(StringUtils.changeStatus(String.valueOf(o.getStatus())));
        s.setCompanyName(StringUtils.getLongName(o.getCompanyName()));
    }

    //处理时间  合作时间
    private String setCooperationData(String cooperationdate) {
        if (cooperationdate != null) {
            // Long.valueOf throws NumberFormatException on non-numeric text, so a present date
            // must arrive as a digit string.
            return StringUtils.getTimeForDayString(Long.valueOf(cooperationdate));
        } else {
            // A sentinel string lets formatShow compare with equals and no null check.
            return "null";
        }
    }

    @Override
    public void fillValues(int i, final View view) {
        //这里必须用View参数
        bind = (ItemListviewTowBinding) DataBindingUtil.bind(view);
        // button and listItem must both be assigned before setButton runs, because setButton reads
        // them from fields.
        button = bind.button;

        //填充数据
        item = getItem(i);
        listItem = new ShowList();
        // 格式化数据的显示
        formatShow(item, listItem);

        bind.setShowlist(listItem);

        setButton();
        //实现Item滑动 设置监听
        final ZSwipeItem swipeItem = bind.zmSwipeitemTow;
        final TextView menu = bind.twMenu;
        final TextView cancle = bind.twCancle;
        // Besides setting the text and visibility of the two actions, this loads the status labels
        // the click listeners compare against.
        setSwipText(listItem, menu, cancle);
        //设置拖拽模式  和拖拽方向
        swipeItem.setShowMode(ShowMode.PullOut); // LayDown 压底  PullOut 拉出
        swipeItem.setDragEdge(DragEdge.Right);
        //滑动监听
        swipeItem.addSwipeListener(new SwipeListener() {
            @Override
            public void onOpen(ZSwipeItem zSwipeItem) {
                Log.d(BaseSwipeAdapter.class.getSimpleName(), "打开:" + i);
            }

            @Override
            public void onClose(ZSwipeItem zSwipeItem) {
                Log.d(BaseSwipeAdapter.class.getSimpleName(), "关闭:" + i);
            }

            @Override
            public void onStartOpen(ZSwipeItem zSwipeItem) {
                Log.d(BaseSwipeAdapter.class.getSimpleName(), "准备打开:" + i);
            }

            @Override
            public void onStartClose(ZSwipeItem zSwipeItem) {
                Log.d(BaseSwipeAdapter.class.getSimpleName(), "准备关闭:" + i);
            }

            @Override
            public void onHandRelease(ZSwipeItem zSwipeItem, float v, float v1) {
                Log.d(BaseSwipeAdapter.class.getSimpleName(), "手势释放");
            }

            @Override
            public void onUpdate(ZSwipeItem zSwipeItem, int i, int i1) {
                Log.d(BaseSwipeAdapter.class.getSimpleName(), "位置更新");
            }
        });
        bind.twMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Message message = Message.obtain();
                // The item is fetched again by position at click time, because the item field
                // holds whichever row was filled last.
                Channel item = getItem(i);
                // If the status matches neither label, no branch runs and what keeps the value it
                // had from Message.obtain.
                if (daishenhe.equals(StringUtils.changeStatus(String.valueOf(item.getStatus())))) { //审核通过和审核不通过
                    message.what = 1002;  //审核通过
                } else if (weiqiyong.equals(StringUtils.changeStatus(String.valueOf(item.getStatus())))) {
                    message.what = 1005; //启用
                }
                message.obj = item;
                // The Channel goes out as message.obj, and the row slides shut only after the
                // message is posted.
                handler.sendMessage(message);

                swipeItem.close();
            }
        });
        bind.twCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Message message = Message.obtain();
                Channel item = getItem(i);
                // Same status test as the menu action, but it maps to the other pair of message
                // codes.
                if (daishenhe.equals(StringUtils.changeStatus(String.valueOf(item.getStatus())))) { //审核通过和审核不通过
                    message.what = 1003;//审核不通过
                } else if (weiqiyong.equals(StringUtils.changeStatus(String.valueOf(item.getStatus())))) {
                    message.what = 1004; //删除
                }
                message.obj = item;
                handler.sendMessage(message);
                swipeItem.close();
            }
        });
    }

    //设置 swip 是否显示和文字
    private void setSwipText(ShowList listItem, TextView menu, TextView cancle) {
        // Labels and padding are reloaded for every row. daishenhe and weiqiyong get their values
        // here and nowhere else.
        daishenhe = context.getString(R.string.daishenhe);
        weiqiyong = context.getString(R.string.weiqiyong);
        auditPass = context.getString(R.string.audit_pass);
        auditReject = context.getString(R.string.audit_reject);
        commitExamination = context.getString(R.string.commit_examination);
        dp_13 = context.getResources().getDimensionPixelSize(R.dimen.dp_13);
        delete = context.getString(R.string.delete);

        // Both actions are set visible first, so each branch below only hides what it does not
        // use.
        menu.setVisibility(View.VISIBLE);
        cancle.setVisibility(View.VISIBLE);

        boolean isPermission1 = StringUtils.isPermission(context, "001024");
        boolean isPermission2 = StringUtils.isPermission(context, "001022");

        // contact holds if either of its two permission codes is granted, and reject works the
        // same way with its own pair.
        boolean contact = isPermission2 || StringUtils.isPermission(context, "001023");   //提交
        boolean reject = StringUtils.isPermission(context, "001026") || StringUtils.isPermission(context, "001027"); //删除

        // Example: a weiqiyong status with contact true and reject false reaches the third branch,
        // so the menu shows commitExamination and cancle is hidden. A daishenhe status without
        // isPermission1 falls through to the last branch, which hides both actions.
        if (daishenhe.equals(listItem.status) && isPermission1) {
            menu.setText(auditPass);
            cancle.setText(auditReject);
            menu.setPadding(dp_13, 0, dp_13, 0);
            cancle.setPadding(dp_13, 0, dp_13, 0);
        } else if (weiqiyong.equals(listItem.status) && contact && reject) {
            menu.setText(commitExamination);
            cancle.setText(delete);
            menu.setPadding(dp_13, 0, dp_13, 0);
            cancle.setPadding(dp_13, 0, dp_13, 0);
        } else if (weiqiyong.equals(listItem.status) && contact) { //提交权限
            menu.setText(commitExamination);
            cancle.setVisibility(View.GONE);
            menu.setPadding(dp_13, 0, dp_13, 0);
        } else if (weiqiyong.equals(listItem.status) && reject) {
            menu.setVisibility(View.GONE);
            cancle.setText(delete);
            cancle.setPadding(dp_13, 0, dp_13, 0);
        } else {
            menu.setVisibility(View.GONE);
            cancle.setVisibility(View.GONE);
        }

        // The colours are applied whichever branch ran, hidden views included.
        menu.setBackgroundColor(ContextCompat.getColor(context, R.color.slideGrey));
        cancle.setBackgroundColor(ContextCompat.getColor(context, R.color.buttonRed));
    }

    //设置按钮的样式
    private void setButton() {
        // The colour follows the status of the listItem that fillValues stored just before this
        // call.
        int color = ShowList.setColor(context, listItem.getStatus());
        // Assumes the button background is a GradientDrawable; any other drawable throws
        // ClassCastException. The drawable is mutated first, so each button keeps its own
        // stroke colour even when the background resource is shared.
        GradientDrawable myGrad = (GradientDrawable) button.getBackground().mutate();
        myGrad.setStroke(1, color);
        myGrad.setColor(ContextCompat.getColor(context, R.color.transparent));
        button.setTextColor(color);
    }

}
