/*
 * Draws a menu button that fans out up to three action icons (commit, audit, delete) with
 * translation animations and spins the menu icon, over a backdrop that turns white while open.
 * Which icons take part comes from a list of three flags supplied through setInit. The view tree
 * is then rebuilt on the next draw. While closed, touches outside the menu button's area are not
 * dispatched. Tapping an icon closes the menu and opens a bottom confirmation popup. The chosen
 * option is reported to an OnCheckItem listener together with the popup window.
 */
package com.vellarex.bcrm.bcrm_android.base.ui.widget.floatingbutton;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.global.MyApplication;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.popupwindow.bottom.PopUoWindowBottem;

import java.util.ArrayList;

public class FloatingButton extends FrameLayout implements View.OnClickListener {
    private ImageView menu, commit, audit, delete;
    /**
     * True while the icons are fanned out; it decides whether touches outside the menu button are
     * dispatched and whether a backdrop tap closes the menu.
     */
    private boolean isOpen = false;
    /**
     * Set by setInit and cleared after the next dispatchDraw; while true, initView shows the menu
     * button instead of hiding it.
     */
    private boolean isInvalidate = false;
    private RelativeLayout rlLayout;
    private Context context;
    /**
     * Pixel sizes read once from dimension resources and used as keyframe values for the icon
     * translations.
     */
    private int dp_66_;
    private int dp_50_;
    private int dp_100_;
    private int dp_100;
    private int dp_83_;
    private int dp_83;
    private int dp_133_;
    /**
     * list holds the flags in the order commit, audit, delete; listIv holds the enabled icons in
     * that order, and an icon's position in listIv, not its identity, picks which animation path
     * it follows.
     */
    private ArrayList<Boolean> list;
    private ArrayList<ImageView> listIv;

    private OnCheckItem onCheckItem;
    /**
     * 设置是否显示item
     *
     * @param onClickItemSize
     */
    public void setInit(OnClickItemSize onClickItemSize) {
        // Only stores the flags and requests a redraw; the view rebuild happens in dispatchDraw.
        list = onClickItemSize.setOnClickItemSize();
        isInvalidate = true;
        invalidate();
    }

    public void setClickItem(OnCheckItem onCheckItem) {
        this.onCheckItem = onCheckItem;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // After the normal draw, rebuilds the children once for the flags stored by setInit, then
        // clears the flag so later frames skip the rebuild.
        if (isInvalidate) {
            initView();
        }
        isInvalidate = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While closed, a touch is dispatched only if it lies within one menu width of the menu's
        // right edge and one menu height of its bottom edge. For example, with left 100 and right
        // 200, x 150 gives 50 < 100 and passes, but x 90 gives 110 and the touch is dropped.
        if (!isOpen) {
            float x = ev.getX();
            float y = ev.getY();
            int right = menu.getRight();
            int left = menu.getLeft();
            int top = menu.getTop();
            int bottom = menu.getBottom();
            if (Math.abs(x - right) < Math.abs(left - right) && Math.abs(y - bottom) < Math.abs(top - bottom)) {
                return super.dispatchTouchEvent(ev);
            } else {
                return false;
            }
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    public FloatingButton(Context context) {
        this(context, null);
    }

    public FloatingButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * isInvalidate is still false here, so the first initView leaves the menu button hidden until
     * setInit is called.
     */
    public FloatingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initDimen();
        initView();
    }

    private void initDimen() {
        dp_66_ = getResources().getDimensionPixelSize(R.dimen.dp_66_);
        dp_50_ = getResources().getDimensionPixelSize(R.dimen.dp_50_);
        dp_100_ = getResources().getDimensionPixelSize(R.dimen.dp_100_);
        dp_100 = getResources().getDimensionPixelSize(R.dimen.dp_100);
        dp_83_ = getResources().getDimensionPixelSize(R.dimen.dp_83_);
        dp_83 = getResources().getDimensionPixelSize(R.dimen.dp_83);
        dp_133_ = getResources().getDimensionPixelSize(R.dimen.dp_133_);
    }

    /**
     * Inflates a fresh layout, replaces all children with it and rebinds the click listeners;
     * isOpen is left unchanged.
     */
    private void initView() {
        View view = View.inflate(context, R.layout.floating_menu, null);
        rlLayout = (RelativeLayout) view.findViewById(R.id.rl_layout);
        commit = (ImageView) view.findViewById(R.id.iv_commit);
        audit = (ImageView) view.findViewById(R.id.iv_audit);
        delete = (ImageView) view.findViewById(R.id.iv_delete);
        menu = (ImageView) view.findViewById(R.id.iv_menu);
        removeAllViews();
        addView(view);

        rlLayout.setOnClickListener(this);
        commit.setOnClickListener(this);
        audit.setOnClickListener(this);
        delete.setOnClickListener(this);
        menu.setOnClickListener(this);

        if (isInvalidate) {
            menu.setVisibility(VISIBLE);
        } else {
            menu.setVisibility(GONE);
        }

        // listIv is rebuilt only when exactly three flags are present; otherwise it keeps its
        // previous value, which starts as null.
        if (null != list && list.size() == 3) {
            listIv = new ArrayList<>();
            if (list.get(0)) {
                listIv.add(commit);
            }
            if (list.get(1)) {
                listIv.add(audit);
            }
            if (list.get(2)) {
                listIv.add(delete);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_layout:
                if (isOpen) {
                    setBackgroundClick();
                }
                break;
            case R.id.iv_menu:
                setMenuClick();
                break;
            case R.id.iv_delete:
                // Each icon tap closes the menu and flips isOpen from true to false before showing
                // its popup.
                setMenuClose();
                isOpen = !isOpen;
                showDelete(onCheckItem);
                break;
            case R.id.iv_audit:
                setMenuClose();
                isOpen = !isOpen;
                showAudit(onCheckItem);
                break;
            case R.id.iv_commit:
                setMenuClose();
                isOpen = !isOpen;
                showCommitAudit(onCheckItem);
                break;
        }
    }

    /**
     * Called only while open, so it runs the close animations and flips isOpen to false.
     */
    private void setBackgroundClick() {
        if (isOpen) {
            setMenuClose();
        }
        isOpen = !isOpen;
    }

    /**
     * Toggles isOpen first, then animates open or closed to match the new state.
     */
    private void setMenuClick() {
        isOpen = !isOpen;
        if (isOpen) {
            rlLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.whiteColorBg));
            if (null != listIv && listIv.size() > 0) {
                for (ImageView iv : listIv) {
                    iv.setVisibility(VISIBLE);
                }
                // With fewer than three enabled icons, get throws at the first missing index and
                // the catch skips the remaining animations; icons already started keep animating.
                try {
                    setFirAnimationOpen(listIv.get(0));
                    setSecAnimationOpen(listIv.get(1));
                    setThrAnimationOpen(listIv.get(2));
                } catch (Exception e) {
                }
            }
            setScaleAnimationOpen(menu);
        } else {
            setMenuClose();
        }
    }

    /**
     * Clears the backdrop, reverses the icon paths and spins the menu icon back to 0 degrees.
     */
    private void setMenuClose() {
        rlLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        if (null != listIv && listIv.size() > 0) {
            try {
                setFirAnimationBack(listIv.get(0));
                setSecAnimationBack(listIv.get(1));
                setThrAnimationBack(listIv.get(2));
            } catch (Exception e) {
            }
            // hide the items once the closing animation has finished
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The wait runs on a background thread, so the UI is not blocked; hiding the
                    // icons is then posted back through MyApplication.handler.
                    SystemClock.sleep(400);
                    MyApplication.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            for (ImageView iv : listIv) {
                                iv.setVisibility(GONE);
                            }
                        }
                    });
                }
            }).start();
        }
        setScaleAnimationBack(menu);
    }

    /**
     * Rotates from 0 to 405 degrees, a full turn plus 45, over 500 ms.
     */
    private void setScaleAnimationOpen(ImageView iv) {
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(iv, "rotation", 0f, 405f);
        animatorX.setDuration(500);
        animatorX.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorX.start();
    }

    private void setScaleAnimationBack(ImageView iv) {
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(iv, "rotation", 405f, 0f);
        animatorX.setDuration(500);
        animatorX.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorX.start();
    }

    /**
     * Each axis passes through a middle keyframe before settling, for example X goes 0, dp_66_,
     * then dp_50_ and Y goes 0, dp_100_, then dp_83_.
     */
    private void setFirAnimationOpen(ImageView iv) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(iv, "translationX", 0, dp_66_, dp_50_);
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
        ObjectAnimator animatoY = ObjectAnimator.ofFloat(iv, "translationY", 0, dp_100_, dp_83_);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animatoY.setDuration(500);
        animatoY.start();
    }

    private void setFirAnimationBack(ImageView iv) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(iv, "translationX", dp_50_, dp_66_, 0);
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(iv, "translationY", dp_83_, dp_100_, 0);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorY.setDuration(500);
        animatorY.start();
    }

    /**
     * The second icon moves along X only, 0 to dp_133_ and settling at dp_100_.
     */
    private void setSecAnimationOpen(ImageView iv) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(iv, "translationX", 0, dp_133_, dp_100_);
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    private void setSecAnimationBack(ImageView iv) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(iv, "translationX", dp_100_, dp_133_, 0);
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    /**
     * Same X path as the first icon, but Y settles via dp_100 to dp_83, the counterparts of the
     * first icon's Y values.
     */
    private void setThrAnimationOpen(ImageView iv) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(iv, "translationX", 0, dp_66_, dp_50_);
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
        ObjectAnimator animatoY = ObjectAnimator.ofFloat(iv, "translationY", 0, dp_100, dp_83);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animatoY.setDuration(500);
        animatoY.start();
    }

    private void setThrAnimationBack(ImageView iv) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(iv, "translationX", dp_50_, dp_66_, 0);
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(iv, "translationY", dp_83, dp_100, 0);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorY.setDuration(500);
        animatorY.start();
    }

    /**
     * 显示删除弹窗
     */
    private void showDelete(final OnCheckItem onCheckItem) {
        String[] items = new String[2];
        items[0] = context.getString(R.string.delete);
        items[1] = context.getString(R.string.cancel);
        PopUoWindowBottem popUoWindowBottem = new PopUoWindowBottem(context, context.getString(R.string.delete_sure),
                context.getString(R.string.careful_for_delete), items);
        popUoWindowBottem.showPopUpWindow(new PopUoWindowBottem.OnitemClickListener() {
            @Override
            public void onItemClick(PopupWindow popupWindow, int position) {
                switch (position) {
                    case 0:
                        onCheckItem.onDeleteItem(popupWindow);
                        break;
                    case 1:
                        popupWindow.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * 显示提交审批
     */
    private void showCommitAudit(final FloatingButton.OnCheckItem onCheckItem) {
        String[] items = new String[2];
        items[0] = context.getString(R.string.sure);
        items[1] = context.getString(R.string.cancel);
        PopUoWindowBottem popUoWindowBottem = new PopUoWindowBottem(context, context.getString(R.string.sweet_hint), context.getString(R.string.submit_audit), items);
        popUoWindowBottem.showPopUpWindow(new PopUoWindowBottem.OnitemClickListener() {
            @Override
            public void onItemClick(PopupWindow popupWindow, int position) {
                switch (position) {
                    case 0:
                        onCheckItem.onSubmitAuditItem(popupWindow);
                        break;
                    case 1:
                        popupWindow.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * 显示审批
     */
    private void showAudit(final OnCheckItem onCheckItem) {
        String[] items = new String[3];
        items[0] = context.getString(R.string.audit_pass);
        items[1] = context.getString(R.string.audit_reject);
        items[2] = context.getString(R.string.cancel);
        PopUoWindowBottem popUoWindowBottem = new PopUoWindowBottem(context, context.getString(R.string.sweet_hint), context.getString(R.string.audit), items);
        popUoWindowBottem.showPopUpWindow(new PopUoWindowBottem.OnitemClickListener() {
            @Override
            public void onItemClick(PopupWindow popupWindow, int position) {
                // Position 0 passes, 1 rejects and 2 dismisses; other positions do nothing.
                switch (position) {
                    case 0:
                        onCheckItem.onPassAudit(popupWindow);
                        break;
                    case 1:
                        onCheckItem.onRejectAudit(popupWindow);
                        break;
                    case 2:
                        popupWindow.dismiss();
                        break;
                }
            }
        });
    }

    public interface OnCheckItem {
        void onDeleteItem(PopupWindow popupWindow);

        void onSubmitAuditItem(PopupWindow popupWindow);

        void onPassAudit(PopupWindow popupWindow);

        void onRejectAudit(PopupWindow popupWindow);
    }

    /**
     * Supplies the three flags read by setInit, in the order commit, audit, delete.
     */
    public interface OnClickItemSize {
        ArrayList<Boolean> setOnClickItemSize();
    }
}
