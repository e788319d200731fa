/*
 * Abstract frame that stacks four child views (loading, subclass content, error and no network)
 * and shows one of them at a time according to current_state. The constructor builds all four,
 * shows the loading view, then calls loadData. loadData starts a new thread that checks
 * connectivity, calls the subclass's onSubLoadData, and turns the result into a state with
 * checkJson. The view switch is then posted to MyApplication.handler. Both retry buttons reset the
 * state to loading and call loadData again.
 */
package com.vellarex.bcrm.bcrm_android.base.ui.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.global.MyApplication;
import com.vellarex.bcrm.bcrm_android.base.utils.InternetUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.LoadingUtils;
import com.vellarex.bcrm.bcrm_android.databinding.PageLoadingBinding;

import java.util.List;

/**
 *
 * 带加载状态的页面基类
 */
public abstract class LoadPager extends FrameLayout {
    // 定义四个状态常量作为一个状态的标记
    private static final int state_loading = 100;
    /**
     * These values are only compared with one another, so their numbers have no other meaning.
     */
    private static final int state_sucess = 101;
    private static final int state_error = 102;
    private static final int state_no_internet = 103;

    // 当前的状态值
    public int current_state = state_loading;
    private View loadingView;
    private View errorView;
    private View noInternetView;
    private LinearLayout ltReload;
    private View successView;

    private Context context;


    public LoadPager(Context context) {
        this(context, null);
    }

    public LoadPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // This runs inside the superclass constructor, so createSuccessView and onSubLoadData are
        // called before the subclass's own field initializers have run.
        initLoadPager();
    }

    //初始化Loadpager
    private void initLoadPager() {

        //初始化加载中的view
        if (loadingView == null) {
            // Inflated with the application context and no parent, then attached below with
            // addView.
            loadingView = View.inflate(MyApplication.mContext, R.layout.page_loading, null);
            PageLoadingBinding loadingBinding = (PageLoadingBinding) DataBindingUtil.bind(loadingView);
            ImageView ivLoading = loadingBinding.ivLoading;

            // The loading animation starts here, during construction.
            LoadingUtils.loadingShow(context, ivLoading);
        }
        // Children are added in the order loading, success, error, no network, and showPager keeps
        // only one of them visible.
        addView(loadingView);

        //初始化页面加载成功的view
        if (successView == null) {
            // 由于成功需要定义具体的子类完成,所以这里定义一个抽象的createsuccessView()方法,由具体的子类来实现
            successView = createSuccessView();
        }
        addView(successView);

        //初始化页面加载失败的view
        if (errorView == null) {
            errorView = View.inflate(MyApplication.mContext, R.layout.page_error, null);
            // The ltReload field is reassigned for the no-network view further down, so after
            // construction it holds that view's button. Each listener is attached before the field
            // is overwritten.
            ltReload = (LinearLayout) errorView.findViewById(R.id.lt_reload);
            ltReload.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    current_state = LoadPager.state_loading;
                    showPager();
                    //重新加载
                    loadData();
                }
            });
        }
        addView(errorView);

        //初始化页面没有网络的view
        if (noInternetView == null) {
            noInternetView = View.inflate(MyApplication.mContext, R.layout.page_no_internet, null);
            ltReload = (LinearLayout) noInternetView.findViewById(R.id.lt_reload);
            ltReload.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    current_state = LoadPager.state_loading;
                    showPager();
                    //重新加载
                    loadData();
                }
            });
        }
        addView(noInternetView);

        //展示页面
        showPager();

        //请求服务器去访问数据
        loadData();
    }


    /**
     * Touches views, so it must run on the main thread. A state value outside the four constants
     * leaves every child hidden.
     */
    public void showPager() {
        // 先隐藏所有界面,再显示当前状态对应的界面
        loadingView.setVisibility(View.GONE);
        successView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        noInternetView.setVisibility(View.GONE);

        switch (current_state) {
            case state_loading:
                loadingView.setVisibility(View.VISIBLE);
                break;
            case state_sucess:
                successView.setVisibility(View.VISIBLE);
                break;
            case state_error:
                errorView.setVisibility(View.VISIBLE);
                break;
            case state_no_internet:
                noInternetView.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void loadData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                SystemClock.sleep(1);
                // Without a connection, onSubLoadData is never called and the state goes straight
                // to no network.
                if (InternetUtils.isNetworkConnected(context)) {//有网

                    Object data = onSubLoadData();
                    // onSubLoadData runs on this worker thread, so it may block but must not touch
                    // views.
                    current_state = checkJson(data);
                } else {
                    current_state = state_no_internet;
                }
                // Posting moves the view switch back to the thread of MyApplication.handler.
                MyApplication.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showPager();
                    }
                });
            }
        }).start();
    }



    //根据返回的数据确定当前状态:为空或空列表为失败,否则为成功
    private int checkJson(Object data) {
        // checkJson sets current_state and also returns it. For example, null gives error, an
        // empty list gives error, a list of three items gives success, and any non-List object
        // gives success.
        if (data != null) {
            if (data instanceof List) {
                if (((List) data).size() == 0) {
                    current_state = state_error;
                } else {
                    current_state = state_sucess;
                }
            } else {
                current_state = state_sucess;
            }
        } else {
            current_state = state_error;
        }
        return current_state;
    }

    //由于加载成功的view需要定义不同的子类去实现,所以这里需要抽象出来
    public abstract View createSuccessView();

    //实现的加载成功的view后返回所请求的结果
    protected abstract Object onSubLoadData();
}
