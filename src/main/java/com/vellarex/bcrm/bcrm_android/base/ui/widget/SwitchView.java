/*
 * A two-state toggle that draws an open or closed background bitmap with a slider bitmap on top at
 * offset mSlideLeft, kept between 0 and maxLeft. A drag moves the slider by each touch delta. On
 * release, a total movement over 5 px snaps the slider to the nearer end and reports the state. A
 * smaller movement marks the gesture as a click, so the click listener toggles the state instead.
 * Either way isOpen, the shown background and the listener are updated together before a redraw.
 */
package com.vellarex.bcrm.bcrm_android.base.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vellarex.bcrm.bcrm_android.R;

public class SwitchView extends View {
    /**
     * Set on every ACTION_UP or ACTION_CANCEL before the event is passed to View.onTouchEvent, so
     * the click listener reads the verdict for the current gesture.
     */
    public boolean isClick;
    boolean isOpen = false;
    private Bitmap switchButtonBitmapShow;//开关打开或者关闭的不同显示

    private float mSlideLeft = 0;

    // 滑动区域的图片
    private Bitmap slidBitmap;
    /**
     * Slider travel: open background width minus slider width, e.g. 120 - 50 = 70 px.
     */
    private int maxLeft;
    private int downX;
    /**
     * Summed absolute deltas, reset on release; moving +3 then -3 totals 6, so the gesture is a
     * drag even though the slider ends where it started.
     */
    private int moveDiffX = 0;//移动距离，大于5不是点击
    private Bitmap switchButtonBitmapOpen;

    public boolean getIsOpen() {  //获取是否打开，true打开
        return this.isOpen;
    }

    /**
     * Applies the state without notifying the listener; the init() call decodes the bitmaps again
     * and registers the click listener again.
     */
    public void setSwitchStatus(boolean isOpen){//设置开关状态
        this.isOpen = isOpen;
        // 根据开关的状态绘制不同的状态；
        if (this.isOpen) {
            mSlideLeft = maxLeft;
            switchButtonBitmapShow = switchButtonBitmapOpen;
        } else {
            mSlideLeft = 0;
            switchButtonBitmapShow = switchButtonBitmapClose;
        }
        init();
    }

    public void setOnCheckChangeListener(OnCheckChangeListener o) {
        mListener = o;
    }

    public SwitchView(Context context) {
        this(context, null);
    }

    /**
     * The delegated constructor runs init() first, so maxLeft and both backgrounds exist before
     * the isOpen attribute is applied here.
     */
    public SwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

        /**
         * 布局文件中直接设置开关的状态
         */
        isOpen = attrs != null && attrs.getAttributeBooleanValue(
                "http://schemas.android.com/apk/res-auto",
                "isOpen", false);
        // 根据开关的状态绘制不同的状态；
        if (isOpen) {
            mSlideLeft = maxLeft;
            switchButtonBitmapShow = switchButtonBitmapOpen;
        } else {
            mSlideLeft = 0;
            switchButtonBitmapShow = switchButtonBitmapClose;
        }

        /**
         *  通过自定义属性引入的值
         */
        int slidbitmapId = attrs == null ? -1 : attrs.getAttributeResourceValue(
                "http://schemas.android.com/apk/res-auto",
                "slidbitmap", -1);
        System.out.println("slidbitmapId" + slidbitmapId);
        // -1 means the slidbitmap attribute is absent or attrs is null; a given resource replaces
        // the slider, so maxLeft is recomputed and an open switch moves to the new end.
        if (slidbitmapId > -1) {
            slidBitmap = BitmapFactory.decodeResource(getResources(), slidbitmapId);
            maxLeft = switchButtonBitmapOpen.getWidth() - slidBitmap.getWidth();
            if (isOpen)
                mSlideLeft = maxLeft;
        }

    }

    public SwitchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private Bitmap switchButtonBitmapClose;
    private OnCheckChangeListener mListener;

    private void init() {
        // 初始化布局中图片资源
        switchButtonBitmapOpen = BitmapFactory.decodeResource(getResources(), R.mipmap.switch_background_open);
        switchButtonBitmapClose = BitmapFactory.decodeResource(getResources(), R.mipmap.switch_background_close);
        slidBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.slide_button);

        // 计算滑动距离
        maxLeft = switchButtonBitmapOpen.getWidth() - slidBitmap.getWidth();

        // Acts only when isClick is true, because a drag has already set the state on release; it
        // jumps to the opposite end, notifies and redraws.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 设置开关的打开和关闭状态
                if (isClick) {
                    if (isOpen) {
                        mSlideLeft = 0;
                        switchButtonBitmapShow = switchButtonBitmapClose;
                    } else {
                        mSlideLeft = maxLeft;
                        switchButtonBitmapShow = switchButtonBitmapOpen;
                    }
                    isOpen = !isOpen;
                    if (mListener != null)
                        mListener.oncheckChanged(isOpen);
                    invalidate();
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size from the super call is replaced, so the view always takes the shown
        // background's size whatever the measure specs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 控件根据图片的大小变化
        setMeasuredDimension(switchButtonBitmapShow.getWidth(),
                switchButtonBitmapShow.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 先绘制背景
        canvas.drawBitmap(switchButtonBitmapShow, 0, 0, null);
        // 再绘制移动区域
        canvas.drawBitmap(slidBitmap, mSlideLeft, 0, null);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) event.getX();
                // Delta since the previous event, not since ACTION_DOWN, because downX is reset
                // after each move.
                int diffX = moveX - downX;
                mSlideLeft = mSlideLeft + diffX;
                moveDiffX = moveDiffX + Math.abs(diffX);
                // 防止滑动越界
                if (mSlideLeft > maxLeft) {
                    // Hitting an end swaps the background at once; isOpen and the listener change
                    // only on release.
                    mSlideLeft = maxLeft;
                    switchButtonBitmapShow = switchButtonBitmapOpen;
                }
                if (mSlideLeft < 0) {
                    mSlideLeft = 0;
                    switchButtonBitmapShow = switchButtonBitmapClose;
                }

                invalidate();
                downX = (int) event.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (moveDiffX > 5) {
                    isClick = false;
                } else {
                    isClick = true;
                }
                moveDiffX = 0;
                if (!isClick) {
                    // With maxLeft 70, center is 35: a slider left at 36 opens, one at 35 or less
                    // closes, and the listener fires even if the state is unchanged.
                    int center = maxLeft / 2;
                    // 根据开关的最终位置刷新UI的显示
                    if (mSlideLeft > center) {
                        mSlideLeft = maxLeft;
                        switchButtonBitmapShow = switchButtonBitmapOpen;
                        isOpen = true;
                    } else {
                        mSlideLeft = 0;
                        switchButtonBitmapShow = switchButtonBitmapClose;
                        isOpen = false;
                    }
                    if (mListener != null) {
                        mListener.oncheckChanged(isOpen);
                    }
                    // 刷新UI
                    invalidate();
                }
                break;
        }
        // The base View recognises the tap here and runs the click listener; isClick is already
        // set because the switch above runs first.
        return super.onTouchEvent(event);
    }

    public interface OnCheckChangeListener {
        void oncheckChanged(boolean isOpen);
    }
}
