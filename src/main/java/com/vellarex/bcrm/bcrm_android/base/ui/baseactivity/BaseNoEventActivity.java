/*
 * Abstract activity base with the same load-and-build flow as the event-driven base but no
 * EventBus registration. A LoadPager becomes the content view. Its success view comes from
 * initView followed by initToolBar, and its data from initData. Static members track the resumed
 * instance, finish the activities in a shared list, or end the process.
 */
package com.vellarex.bcrm.bcrm_android.base.ui.baseactivity;

import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.global.MyApplication;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.LoadPager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import qiu.niorgai.StatusBarCompat;

public abstract class BaseNoEventActivity extends AppCompatActivity {

    /**
     * Separate from the event-driven base's field, so it tracks only subclasses of this class; it
     * is null between onPause and the next onResume.
     */
    private static BaseNoEventActivity mForegroundActivity;

    /**
     * Copied under its own lock by each reader, so iteration works on a snapshot.
     */
    private static final List<BaseNoEventActivity> mActivities = new LinkedList();
    private LoadPager loadPager;


    protected abstract Object initData();

    protected abstract View initView();

    protected abstract void initEvent();

    protected abstract void initToolBar();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.themeColor));

        // From Lollipop (API 21) the status bar is made translucent over the color set above;
        // earlier versions keep a solid theme color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarCompat.translucentStatusBar(this,true);
        }else{
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.themeColor));
        }

        // Always true on first creation, so the anonymous pager is built once, and its overrides
        // delegate to the subclass.
        if (loadPager == null) {
            loadPager = new LoadPager(this) {
                @Override
                public View createSuccessView() {
                    View view = BaseNoEventActivity.this.initView();
                    BaseNoEventActivity.this.initToolBar();
                    return view;
                }

                @Override
                protected Object onSubLoadData() {
                    return BaseNoEventActivity.this.initData();
                }
            };
        }
        setContentView(loadPager);
        MyApplication.getInstance().addActivity(this);
        // Called after setContentView, so the subclass can attach listeners to views it returned
        // from initView.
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
     * finish() is only a request, so the listed activities close after this loop returns.
     */
    public static void finishAll() {
        List<BaseNoEventActivity> copy;
        synchronized (mActivities) {
            copy = new ArrayList<>(mActivities);
        }
        for (BaseNoEventActivity activity : copy) {
            activity.finish();
        }
    }

    /**
     * Every activity except the given reference is finished; null excludes none.
     */
    public static void finishAll(BaseNoEventActivity except) {
        List<BaseNoEventActivity> copy;
        synchronized (mActivities) {
            copy = new ArrayList<>(mActivities);
        }
        for (BaseNoEventActivity activity : copy) {
            if (activity != except) activity.finish();
        }
    }

    public static boolean hasActivity() {
        return mActivities.size() > 0;
    }

    public static BaseNoEventActivity getForegroundActivity() {
        return mForegroundActivity;
    }

    /**
     * Yields the tail of the snapshot, or null if nothing is listed.
     */
    public static BaseNoEventActivity getCurrentActivity() {
        List<BaseNoEventActivity> copy;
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
     * Terminating the process straight after finishAll means pending onDestroy work may not
     * execute.
     */
    public void exitApp() {
        finishAll();
        Process.killProcess(Process.myPid());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
