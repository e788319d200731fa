/*
 * Shared full-screen loading popup for activities. getInstanceLoadingView puts the given context
 * in a static soft reference on every call and returns the single instance, or null when that
 * context is gone or its Activity is finishing. showLoading closes any earlier popup, then builds
 * and centers a new one with an animated spinner. hideLoading stops the animation and dismisses
 * the popup. Both of these use the context from the most recent getInstanceLoadingView call.
 */
package com.vellarex.bcrm.bcrm_android.base.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.base.utils.LoadingUtils;
import com.vellarex.bcrm.bcrm_android.databinding.PageLoadingBinding;

import java.lang.ref.SoftReference;

public class LoadingView {

    private static LoadingView loadingView;
    private static SoftReference<Context> activitySoftReference;//context的软引用

    private PopupWindow popupWindow;
    private ImageView ivLoading;

    //单例模式
    public static LoadingView getInstanceLoadingView(Context context){
        // The reference is replaced on every call, even when null is returned afterwards, so later
        // show and hide calls act on this context.
        activitySoftReference = new SoftReference<Context>(context);

        // The context is cast, so it must be an Activity.
        if(activitySoftReference==null||activitySoftReference.get()==null||((Activity)activitySoftReference.get()).isFinishing()){
            return null;
        }

        if(loadingView==null){
            loadingView = new LoadingView();
        }

        return loadingView;
    }

    //展示弹窗
    public void showLoading(){

        Context mcontext = activitySoftReference.get();
        // Each call builds a new popup and overwrites the old reference, so any popup still open
        // is closed first.
        hideLoading();
        popupWindow =  new PopupWindow(mcontext);
        View view = View.inflate(mcontext, R.layout.page_loading, null);
        PageLoadingBinding loadingBinding = (PageLoadingBinding) DataBindingUtil.bind(view);
        ivLoading = loadingBinding.ivLoading;

        LoadingUtils.loadingShow(mcontext, ivLoading);

        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);//设置此参数获得焦点，否则无法点击
        popupWindow.setBackgroundDrawable(mcontext.getResources().getDrawable(R.drawable.popupwindow_center_bg));
        popupWindow.setOutsideTouchable(true); //设置外层是可点击的
        popupWindow.setTouchable(true);
        try {
            // The popup is not shown while the Activity is finishing, and any exception from
            // showing it is ignored.
            if (popupWindow != null && mcontext != null && !((Activity) mcontext).isFinishing())
                popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        } catch (Exception e) {
        }
    }

    private void getInstancePopupWindow(){
        if(popupWindow == null){
            popupWindow =  new PopupWindow(activitySoftReference.get());
        }
    }

    //关掉动画
    private void stopAnim(){
        // Still null until showLoading has run once.
        if(ivLoading!=null){
            ivLoading.clearAnimation();
        }
    }

    //关闭弹窗
    public void hideLoading(){

        Context mcontext = activitySoftReference.get();
        stopAnim();

        try {
            // The popup is dismissed only while the stored Activity is alive, and exceptions are
            // ignored.
            if (popupWindow != null && mcontext != null && !((Activity) mcontext).isFinishing())
                popupWindow.dismiss();
        } catch (Exception e) {
        }
    }
}
