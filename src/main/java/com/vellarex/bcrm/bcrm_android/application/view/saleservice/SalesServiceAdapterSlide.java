/*
 * Lists SalesServiceBean rows as swipeable items. generateView inflates a row, and fillValues
 * binds the row's bean, styles its button and level icon, and sets up a right-edge pull-out menu.
 * The menu text depends on the bean's status and on the start/cancel flags given to the
 * five-argument constructor. Clicking llLi sends a Message carrying the bean to the supplied
 * handler and then closes the swipe. The fields bind, button, twLevel and item hold whichever row
 * fillValues handled last, and setButton and setDrawable read them. The two-argument constructor
 * leaves handler null and both flags false, so setSwipText hides the menu on every row.
 */
package com.vellarex.bcrm.bcrm_android.application.view.saleservice;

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
import com.vellarex.bcrm.bcrm_android.application.component.modle.salesservice.SalesServiceBean;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.MyButton;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.swipelist.ZSwipeItem;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.swipelist.adapter.BaseSwipeAdapter;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.swipelist.enums.DragEdge;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.swipelist.enums.ShowMode;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.swipelist.listener.SwipeListener;
import com.vellarex.bcrm.bcrm_android.databinding.ItemSalemanServiceWithbuttonBinding;

import java.util.ArrayList;

/**
 * 销售和客服列表适配器
 */

public class SalesServiceAdapterSlide extends BaseSwipeAdapter {
    private final Context context;
    /**
     * Overwritten on every fillValues call, so it refers to the row being filled only while that
     * call runs.
     */
    private ItemSalemanServiceWithbuttonBinding bind;
    private View convertView;
    private TextView twLevel;
    private MyButton button;
    private String qiyong;
    private String zhuxiao;
    /**
     * When true, the menu offers the qiyong action on rows whose status equals R.string.zhuxiao.
     */
    private boolean start;
    /**
     * When true, the menu offers the zhuxiao action on rows whose status equals R.string.qiyong.
     */
    private boolean cancel;
    private Handler handler;
    /**
     * Read by setButton and setDrawable, so it must be assigned before they run.
     */
    private  SalesServiceBean item;
    private final ArrayList<SalesServiceBean> list;
    public SalesServiceAdapterSlide(Context context, ArrayList<SalesServiceBean> list) {
        this.context=context;
        this.list=list;
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public SalesServiceAdapterSlide(Context context, ArrayList<SalesServiceBean> list, Handler handler, boolean start, boolean cancel) {
        this.list = list;
        this.context=context;
        this.handler=handler;
        this.start=start;
        this.cancel=cancel;
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * The null initializer runs before either constructor body, so the inflater assigned in the
     * constructors is kept.
     */
    private LayoutInflater mInflater = null;

    @Override
    public int getCount() {
        return list.size();
    }


    @Override
    public SalesServiceBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same swipe container id from the row layout.
        return R.id.zm_swipeitem;
    }

    @Override
    public View generateView(final int position, ViewGroup parent) {
        // Inflated with a null parent, so the list's layout parameters are not applied at this
        // point.
        convertView = View.inflate(context, R.layout.item_saleman_service_withbutton, null);
        return convertView;
    }
    @Override
    public void fillValues(final int position, View view) {
        bind = DataBindingUtil.bind(view);

        button = bind.button;
        twLevel = bind.twLevel;

        item = getItem(position);
        bind.setSale(item);
        // Both helpers read the button, twLevel and item fields assigned just above, so they must
        // follow those assignments.
        setButton();
        setDrawable();
        final ZSwipeItem swipeItem = bind.zmSwipeitem;
        TextView twMenu = bind.twMenu;
        setSwipText(item,twMenu );
        swipeItem.setShowMode(ShowMode.PullOut);
        swipeItem.setDragEdge(DragEdge.Right);
        // The listener only logs each swipe phase along with the row's position.
        swipeItem.addSwipeListener(new SwipeListener() {
            @Override
            public void onOpen(ZSwipeItem ziv) {
                Log.d("BaseSwipeAdapter", "打开:" + position);
            }

            @Override
            public void onClose(ZSwipeItem ziv) {
                Log.d("BaseSwipeAdapter", "关闭:" + position);
            }

            @Override
            public void onStartOpen(ZSwipeItem ziv) {
                Log.d("BaseSwipeAdapter", "准备打开:" + position);
            }

            @Override
            public void onStartClose(ZSwipeItem ziv) {
                Log.d("BaseSwipeAdapter", "准备关闭:" + position);
            }

            @Override
            public void onHandRelease(ZSwipeItem ziv, float xvel, float yvel) {
                Log.d("BaseSwipeAdapter", "手势释放");
            }

            @Override
            public void onUpdate(ZSwipeItem ziv, int left, int top) {
                Log.d("BaseSwipeAdapter", "位置更新");
            }
        });
        bind.llLi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Message.obtain starts with what 0, so it stays 0 unless the status equals
                // R.string.qiyong (1202) or R.string.zhuxiao (1203).
                Message message = Message.obtain();
                // Re-reads the bean by the captured position, because by click time the item field
                // holds whichever row was filled last.
                SalesServiceBean item = getItem(position);
                if (item!=null){
                    if (item.getStatus().equals(context.getString(R.string.qiyong))){
                        message.what = 1202;
                    }else if (item.getStatus().equals(context.getString(R.string.zhuxiao))){
                        message.what = 1203;
                    }
                }

                message.obj = item;
                handler.sendMessage(message);
                swipeItem.close();
            }
        });
    }
    private void setSwipText(SalesServiceBean bean, TextView view) {
        qiyong = context.getString(R.string.qiyong);
        zhuxiao = context.getString(R.string.zhuxiao);
        view.setVisibility(View.VISIBLE);
        // Example: status equals R.string.qiyong and cancel is true, so the menu reads zhuxiao on
        // buttonRed. The same status with cancel false falls to the else branch and hides the
        // menu.
        if (qiyong.equals(bean.status)&&cancel){
                view.setText(zhuxiao);
                view.setBackgroundColor(ContextCompat.getColor(context, R.color.buttonRed));
        }else if (zhuxiao.equals(bean.status)&&start) {
            view.setText(qiyong);
            view.setBackgroundColor(ContextCompat.getColor(context, R.color.slideGreen));
        }
        else {
                // Shown again above for each row, so a recycled menu view does not stay hidden.
                view.setVisibility(View.GONE);

        }
    }
    /**
     * 设置等级右侧图标
     */
    private void setDrawable() {
        // Delegates to the bean, which places the level icon on twLevel.
        item.setDrawableRight(context,twLevel);
    }
    /**
     * 设置按钮
     */
    private void setButton() {
        // The bean supplies this row's colour, which is used for both the stroke and the text.
        int setColor = item.setColor(context);
        // mutate() gives this button its own drawable state, so changing the stroke and fill does
        // not affect other views sharing the same background resource.
        GradientDrawable background = (GradientDrawable) button.getBackground().mutate();
        background.setStroke(1,setColor);
        background.setColor(ContextCompat.getColor(context, R.color.transparent));
        button.setTextColor(setColor);
    }
}
