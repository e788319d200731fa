/*
 * Abstract base activity whose screen is a LoadPager. The pager calls the subclass's initData to
 * load data, and initView then initToolBar to build the success view. It registers with the
 * default EventBus in onCreate and unregisters in onDestroy, passing main-thread EventMsg posts to
 * onSubEvent. Static members record the resumed activity and can finish every activity in a shared
 * list or end the process.
 */
package com.vellarex.bcrm.bcrm_android.base.ui.baseactivity;

import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsg;
import com.vellarex.bcrm.bcrm_android.application.component.global.MyApplication;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.LoadPager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qiu.niorgai.StatusBarCompat;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Static, so one slot serves every subclass; onResume sets it and onPause clears it, so it is
     * null while none is resumed.
     */
    private static BaseActivity mForegroundActivity;

    /**
     * Static list shared by all subclasses; readers copy it under its lock before iterating, so a
     * change to the list during a loop does not disturb the walk.
     */
    private static final List<BaseActivity> mActivities = new LinkedList();
    private LoadPager loadPager;


    public EventBus getaDefault() {
        return aDefault;
    }

    public EventBus aDefault;

    /**
     * Called from the pager's onSubLoadData, which returns this method's result unchanged.
     */
    protected abstract Object initData();

    protected abstract View initView();

    protected abstract void initEvent();

    /**
     * Receives each EventMsg that onEvent gets, already on the main thread.
     */
    protected abstract void onSubEvent(EventMsg eventMsg);

    protected abstract void initToolBar();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.e("activity", "onCreate: " + this.getClass().getName());
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.themeColor));

        // On API 21 and above the bar colored just before is made translucent; on older versions
        // the theme color is simply applied again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarCompat.translucentStatusBar(this,true);
        }else{
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.themeColor));
        }

        // EventBus rejects registering a class with no @Subscribe method; onEvent below satisfies
        // that.
        aDefault = EventBus.getDefault();
        aDefault.register(this);

        // loadPager starts null, so this branch runs once per instance; both overrides call back
        // into the subclass's abstract hooks.
        if (loadPager == null) {
            loadPager = new LoadPager(this) {
                @Override
                public View createSuccessView() {
                    // initView runs before initToolBar, so toolbar setup happens after the
                    // subclass has created its views.
                    View view = BaseActivity.this.initView();
                    BaseActivity.this.initToolBar();
                    return view;
                }

                @Override
                protected Object onSubLoadData() {
                    return BaseActivity.this.initData();
                }
            };
        }
        setContentView(loadPager);
        MyApplication.getInstance().addActivity(this);
        // Runs last, after the content view has been set.
        initEvent();
    }


    @Override
    protected void onResume() {
        mForegroundActivity = this;
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        mForegroundActivity = null;
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Works on a snapshot taken under the lock; finish() only requests closing, so the activities
     * are destroyed later by the system.
     */
    public static void finishAll() {
        List<BaseActivity> copy;
        synchronized (mActivities) {
            copy = new ArrayList<>(mActivities);
        }
        for (BaseActivity activity : copy) {
            activity.finish();
        }
    }

    /**
     * Compares by reference and skips only that instance; passing null finishes every listed
     * activity.
     */
    public static void finishAll(BaseActivity except) {
        List<BaseActivity> copy;
        synchronized (mActivities) {
            copy = new ArrayList<>(mActivities);
        }
        for (BaseActivity activity : copy) {
            if (activity != except) activity.finish();
        }
    }

    public static boolean hasActivity() {
        return mActivities.size() > 0;
    }

    public static BaseActivity getForegroundActivity() {
        return mForegroundActivity;
    }

    /**
     * Returns the last entry of a snapshot of the list, or null when the list is empty.
     */
    public static BaseActivity getCurrentActivity() {
        List<BaseActivity> copy;
        synchronized (mActivities) {
            copy = new ArrayList<>(mActivities);
        }
        if (copy.size() > 0) {
            return copy.get(copy.size() - 1);
        } else {
            return null;
        }
    }


    /**
     * Priority 80 delivers before lower-priority subscribers for the same event, and MAIN runs the
     * handler on the UI thread.
     */
    @Subscribe(priority = 80, threadMode = ThreadMode.MAIN)
    public void onEvent(EventMsg eventMsg) {
        onSubEvent(eventMsg);
    }


    /**
     * Kills the process right after requesting the finishes, so the activities' onDestroy
     * callbacks may never run.
     */
    public void exitApp() {
        finishAll();
        Process.killProcess(Process.myPid());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only if onCreate stopped before assigning the bus; unregistering stops the bus from
        // keeping this destroyed activity reachable.
        if (aDefault != null) {
            aDefault.unregister(this);
        }

    }


}
