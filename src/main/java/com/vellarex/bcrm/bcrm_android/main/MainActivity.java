/*
 * Hosts the home and me fragments in one container and switches between them by showing one and
 * hiding the other. Both are added on a fresh start and looked up by tag after a recreate, so the
 * fields always point at the fragments the manager holds. refresh runs at creation and on every
 * restart, saves the combined result through MainViewModel and then tells both fragments to
 * redraw. route reads the "autoRoute" extras from the launch intent and from any later intent
 * delivered to this running screen.
 */
package com.vellarex.bcrm.bcrm_android.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.main.MainCombineBean;
import com.vellarex.bcrm.bcrm_android.application.view.signing.channel.SigningChannelActivity;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseActivity;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityMainBinding;
import com.vellarex.bcrm.bcrm_android.main.homefragment.HomeFragment;
import com.vellarex.bcrm.bcrm_android.main.mefragment.MeFragment;
import com.vellarex.bcrm.bcrm_android.merchant.qrcode.QrcodeActiveActivity;
import com.vellarex.bcrm.bcrm_android.view.toast.ToastCallback;

import io.reactivex.functions.Consumer;

/**
 * 主页面：首页和我的两个标签；打开时和返回时刷新用户信息、权限、扩展应用和统计数量。
 * A push or a finished signing opens it with "autoRoute": 1 the merchant's signing channels, 3 the
 * activation of a QR code for a merchant signed without one.
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * True while the main screen exists; MessageActivity then routes to it directly.
     */
    public static boolean RUNNING;

    private ActivityMainBinding mBind;
    private MainViewModel mViewModel = new MainViewModel();
    private HomeFragment mHomeFragment;
    private MeFragment mMeFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RUNNING = true;
        mBind = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(mBind.getRoot());

        // After a recreate the manager has already restored both fragments, so adding them again
        // would create duplicates.
        if (savedInstanceState == null) {
            mHomeFragment = new HomeFragment();
            mMeFragment = new MeFragment();
            // Both are added at once with me hidden, so switching tabs never recreates a fragment.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, mHomeFragment, "home")
                    .add(R.id.fl_container, mMeFragment, "me")
                    .hide(mMeFragment)
                    .commit();
        } else {
            mHomeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("home");
            mMeFragment = (MeFragment) getSupportFragmentManager().findFragmentByTag("me");
        }
        mBind.rgTab.setOnCheckedChangeListener(this);

        // Runs on every creation, including recreates.
        refresh();
        // Routing only on a fresh start keeps a recreate, such as a rotation, from opening the
        // routed screen a second time.
        if (savedInstanceState == null) {
            route(getIntent());
        }
    }

    /**
     * Back from another screen: what it changed (a new channel, merchant…) shows in the counts.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        refresh();
    }

    private void refresh() {
        mViewModel.refresh(mNetBuilder, new Consumer<MainCombineBean>() {
            @Override
            public void accept(MainCombineBean mainCombineBean) throws Exception {
                // The result is saved first; the fragments then refresh.
                mViewModel.save(mainCombineBean);
                mHomeFragment.refreshUI();
                mMeFragment.refreshUI();
            }
        }, new ToastCallback(true));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest intent.
        setIntent(intent);
        route(intent);
    }

    private void route(Intent intent) {
        // Missing extras default to 0 and false, so an intent without autoRoute routes nowhere;
        // autoRoute 3 with id 42, for example, opens QR code activation for merchant 42.
        int autoRoute = intent.getIntExtra("autoRoute", 0);
        int id = intent.getIntExtra("id", 0);
        boolean isOperator = intent.getBooleanExtra("isOperator", false);
        if (autoRoute == 1) {
            SigningChannelActivity.startActivity(this, id, intent.getStringExtra("merchantName"), isOperator);
        } else if (autoRoute == 3) {
            QrcodeActiveActivity.startActivity(this, id, null);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than rb_me shows home.
        Fragment show = checkedId == R.id.rb_me ? mMeFragment : mHomeFragment;
        Fragment hide = checkedId == R.id.rb_me ? mHomeFragment : mMeFragment;
        getSupportFragmentManager().beginTransaction().show(show).hide(hide).commit();
    }

    @Override
    protected void onDestroy() {
        // Cleared before super, so the flag is already false once teardown starts.
        RUNNING = false;
        super.onDestroy();
    }
}
