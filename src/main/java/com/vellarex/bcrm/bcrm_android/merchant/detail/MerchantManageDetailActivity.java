/*
 * Shows one merchant's record and lets the user act on it. onCreate reads the id, builds a
 * three-page pager (a DetailView, a SettingView and a frame that receives MerchantQrcodeFragment
 * after the first layout), registers on EventBus and requests the detail. Each time a request
 * succeeds, MerchantConsumer fills the header, the detail page and the fragment, and keeps the
 * record in mMerchant. A single onClick dispatches every tap by view id to editing, reloading, the
 * signing, scan and binding screens, or the enable and disable requests. A status change or a
 * saved edit triggers another detail request, and the EventBus registration made in onCreate is
 * released in onDestroy.
 */
package com.vellarex.bcrm.bcrm_android.merchant.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsg;
import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.Merchant;
import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.TitleViewBean;
import com.vellarex.bcrm.bcrm_android.application.view.signing.channel.SigningChannelActivity;
import com.vellarex.bcrm.bcrm_android.base.component.category.CategoryView;
import com.vellarex.bcrm.bcrm_android.base.component.pickerview.PickView;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseActivity;
import com.vellarex.bcrm.bcrm_android.base.utils.StringUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.merchant.MerchantAddUpdateActivity;
import com.vellarex.bcrm.bcrm_android.merchant.detail.adapter.MyPagerAdapter;
import com.vellarex.bcrm.bcrm_android.merchant.detail.view.DetailView;
import com.vellarex.bcrm.bcrm_android.merchant.detail.view.SettingView;
import com.vellarex.bcrm.bcrm_android.merchant.devicebind.DeviceBindActivity;
import com.vellarex.bcrm.bcrm_android.merchant.qrcode.QrcodeActiveActivity;
import com.vellarex.bcrm.bcrm_android.rxjava.Null;
import com.vellarex.bcrm.bcrm_android.view.click.ClickCallback;
import com.vellarex.bcrm.bcrm_android.view.dialog.DialogBuilder;
import com.vellarex.bcrm.bcrm_android.view.dialog.ProgressDialogCallback;
import com.vellarex.bcrm.bcrm_android.view.headerbar.HeaderBar;
import com.vellarex.bcrm.bcrm_android.view.slidetab.PagerSlidingTab;
import com.vellarex.bcrm.bcrm_android.view.statusview.StatusView;
import com.vellarex.bcrm.bcrm_android.view.toast.ToastCallback;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * 商户详情：商户名称、负责人，和三页：详情（地址、邮箱、经营类别、所属业务员、状态、账号、创建时间，
 * 有权限时启用/注销）、设置（扫码激活二维码、设备绑定）、二维码（MerchantQrcodeFragment）。
 * Started with the int extra "merchantId" (from the merchant list, or for a result from the legacy
 * SearchActivity, which reloads on any result). The header action edits the merchant; the signing
 * text opens the merchant's payment channels.
 */
public class MerchantManageDetailActivity extends BaseActivity implements View.OnClickListener {

    private HeaderBar mHeaderBar;
    private TextView mTvName;
    private TextView mTvContact;
    private TextView mTvSigning;
    private PagerSlidingTab mPstTab;
    private ViewPager mVpPager;
    /**
     * Passed as a callback to the detail requests made from onCreate, from its own retry tap and
     * after a saved edit, but not to the reload after a status change.
     */
    private StatusView mStatusView;

    private DetailView mDetailView;
    private SettingView mSettingView;
    /**
     * Created in initPager with the merchant id; MerchantConsumer passes it the merchant name on
     * every load.
     */
    private MerchantQrcodeFragment mQrcodeFragment;

    private MerchantManageDetailViewModel mViewModel = new MerchantManageDetailViewModel();

    /**
     * 0 when the extra is missing; every request and every started screen still receives it.
     */
    private int mMerchantId;

    /**
     * Null until the first detail request succeeds.
     */
    private Merchant mMerchant;

    /**
     * Forwards the pager's scroll, selection and scroll-state changes to the tab strip so its
     * indicator follows swipes; it is given both to the tab strip and to the pager.
     */
    ViewPager.OnPageChangeListener onPageSelected = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            mPstTab.setPageScroll(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            mPstTab.setPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            mPstTab.setPageScrollStatsChanged(state);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_manage_detail);
        mHeaderBar = findViewById(R.id.header_bar);
        mTvName = findViewById(R.id.tv_name);
        mTvContact = findViewById(R.id.tv_contact);
        mTvSigning = findViewById(R.id.tv_signing);
        mPstTab = findViewById(R.id.pst_tab);
        mVpPager = findViewById(R.id.vp_pager);
        mStatusView = findViewById(R.id.status_view);

        // SearchActivity puts the id as an Integer (Serializable); getIntExtra reads both kinds.
        mMerchantId = getIntent().getIntExtra("merchantId", 0);
        // The edit action's visibility is decided once, at creation, and is not re-checked later;
        // a visible action still does nothing until the detail has loaded.
        mHeaderBar.getTvAction().setVisibility(mViewModel.hasPermissionUpdate() ? View.VISIBLE : View.GONE);
        mHeaderBar.setActionClick(this);
        mStatusView.setOnClickListener(this);
        mTvSigning.setOnClickListener(this);

        // Must run before the detail request, because MerchantConsumer writes into mDetailView and
        // mQrcodeFragment, which initPager creates.
        initPager();
        // Registered before any request, so an edit saved in MerchantAddUpdateActivity while this
        // screen is open triggers a reload.
        EventBus.getDefault().register(this);
        // First load: the status view shows loading and failure, and the ToastCallback also
        // reports failures.
        mViewModel.requestDetail(mNetBuilder, mMerchantId, new MerchantConsumer(), mStatusView, new ToastCallback(true));
    }

    /**
     * Pages in tab order: details, settings, QR codes. The QR code page is a container for
     * MerchantQrcodeFragment.
     */
    private void initPager() {
        mDetailView = new DetailView(this);
        // Both buttons stay hidden until the merchant's status is known.
        mDetailView.setEnableBtnVisible(false);
        mDetailView.setDisableBtnVisible(false);
        // Both buttons are wired to onClick once here; MerchantConsumer afterwards only toggles
        // their visibility.
        mDetailView.getEnableBtn().setOnClickListener(this);
        mDetailView.getDisableBtn().setOnClickListener(this);
        ScrollView detailPage = new ScrollView(this);
        detailPage.addView(mDetailView);

        mSettingView = new SettingView(this);
        mSettingView.getScan().setOnClickListener(this);
        mSettingView.getBinding().setOnClickListener(this);

        FrameLayout qrcodePage = new FrameLayout(this);
        // The fixed id lets the fragment manager find this container, both when the posted
        // runnable adds the fragment and when a restored fragment is looked up.
        qrcodePage.setId(R.id.fl_qrcode);

        ArrayList<TitleViewBean> pagerList = new ArrayList<>();
        pagerList.add(newPage("详情", detailPage));
        pagerList.add(newPage("设置", mSettingView));
        pagerList.add(newPage("二维码", qrcodePage));
        // All three pages stay in the pager, so the fragment's container is never removed.
        mVpPager.setOffscreenPageLimit(2);
        mVpPager.setAdapter(new MyPagerAdapter(pagerList));
        mPstTab.setViewPager(mVpPager, onPageSelected);
        mVpPager.addOnPageChangeListener(onPageSelected);

        // A fragment restored from saved state has no container yet; it is replaced by a new one.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.fl_qrcode);
        // The restored fragment is removed synchronously, so only the new fragment ends up under
        // R.id.fl_qrcode.
        if (restored != null) {
            getSupportFragmentManager().beginTransaction().remove(restored).commitNowAllowingStateLoss();
        }
        // Created before the post, so mQrcodeFragment is already non-null if the detail arrives
        // before the fragment has been added.
        mQrcodeFragment = MerchantQrcodeFragment.newInstance(mMerchantId);
        // The pager adds its pages at its first layout; the fragment goes into its page after it.
        mVpPager.post(new Runnable() {
            @Override
            public void run() {
                // commitAllowingStateLoss lets the posted add go through without an
                // IllegalStateException even if state has already been saved, at the cost that the
                // add may not be kept.
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.fl_qrcode, mQrcodeFragment)
                        .commitAllowingStateLoss();
            }
        });
    }

    /**
     * Pairs a tab title with its page view for MyPagerAdapter; the order of the list is the tab
     * order.
     */
    private TitleViewBean newPage(String title, View view) {
        TitleViewBean bean = new TitleViewBean();
        bean.title = title;
        bean.view = view;
        return bean;
    }

    @Override
    public void onClick(View v) {
        // Every listener on this screen points here, and the view id of the header action, status
        // view, signing text, detail buttons or setting rows selects the branch.
        switch (v.getId()) {
            case R.id.header_action:
                // Ignored until the detail has loaded, because the form needs the full record.
                if (mMerchant != null) {
                    startActivity(MerchantAddUpdateActivity.newIntent(this, mMerchant));
                }
                break;
            case R.id.status_view:
                // A retry from the status view adds a progress dialog on top of the status view's
                // own loading state.
                mViewModel.requestDetail(mNetBuilder, mMerchantId, new MerchantConsumer(), mStatusView,
                        new ProgressDialogCallback(this), new ToastCallback(true));
                break;
            case R.id.tv_signing:
                // May be tapped before the detail loads, in which case the name is null;
                // isOperator reads the stored role code at tap time.
                SigningChannelActivity.startActivity(this, mMerchantId,
                        mMerchant == null ? null : mMerchant.getName(), mViewModel.isOperator());
                break;
            case R.id.btn_enable:
                enableMerchant();
                break;
            case R.id.btn_disable:
                // Disabling asks for confirmation first, while enabling starts at once.
                new DialogBuilder(this)
                        .setImage(R.mipmap.icon_hint_red)
                        .setTitleText("确定要注销该商户吗？")
                        .setContentText("注销后该商户将停止使用，可以再启用")
                        .setContentTextColor(Color.parseColor("#666666"))
                        .setContentTextSize(14)
                        .setPositiveText("确认注销")
                        .onPositive(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                disableMerchant();
                            }
                        })
                        .show();
                break;
            case R.id.item_scan:
                // Before the first load the name is null, and QrcodeActiveActivity then hides its
                // merchant line.
                QrcodeActiveActivity.startActivity(this, mMerchantId, mMerchant == null ? null : mMerchant.getName());
                break;
            case R.id.item_binding:
                DeviceBindActivity.startActivity(this, mMerchantId);
                break;
            default:
                break;
        }
    }

    private void enableMerchant() {
        // The enable button goes to ClickCallback, and a progress dialog and toast callbacks are
        // passed along with it.
        mViewModel.enableMerchant(mNetBuilder, mMerchantId, new Consumer<Null>() {
            @Override
            public void accept(Null aNull) throws Exception {
                // The string becomes the request method code of the posted EventMsg.
                onStatusChanged("enableMerchant");
            }
        }, new ClickCallback(this, mDetailView.getEnableBtn()), new ProgressDialogCallback(this), new ToastCallback());
    }

    private void disableMerchant() {
        // Mirrors enableMerchant but uses the disable button and the "disableMerchant" method
        // code.
        mViewModel.disableMerchant(mNetBuilder, mMerchantId, new Consumer<Null>() {
            @Override
            public void accept(Null aNull) throws Exception {
                onStatusChanged("disableMerchant");
            }
        }, new ClickCallback(this, mDetailView.getDisableBtn()), new ProgressDialogCallback(this), new ToastCallback());
    }

    /**
     * Reloads the detail, and tells the caller and the merchant list that the status changed.
     */
    private void onStatusChanged(String method) {
        // The toast shows only after the request has succeeded, because this method runs only from
        // the success consumers.
        ToastUtils.showMessageCenter(this, "操作成功");
        // A caller that started this screen for a result receives RESULT_OK when it finishes.
        setResult(RESULT_OK);
        // Sends code "MerchantManageDetailActivity", network code 1 and the method name;
        // subscribers match on these values, the same way onEvent here matches the edit form's
        // event.
        EventBus.getDefault().post(new EventMsg("MerchantManageDetailActivity", 1, method));
        // Reloads with no status view or progress dialog, so the page keeps the old values until
        // the new record arrives, and only failures produce a toast.
        mViewModel.requestDetail(mNetBuilder, mMerchantId, new MerchantConsumer(), new ToastCallback(true));
    }

    /**
     * A change saved in the edit form reloads the detail.
     */
    @Subscribe(priority = 80, threadMode = ThreadMode.MAIN)
    public void onEvent(EventMsg message) {
        // Only a successful commit from the edit form matches; every other EventMsg, including
        // this screen's own status-change posts, is ignored. The handler runs on the main thread,
        // so it can start a request that updates views.
        if ("MerchantAddUpdateActivity".equals(message.getCode()) && 1 == message.getRequestNetworkCode()
                && "requestCommit".equals(message.getRequestMethodCode())) {
            mViewModel.requestDetail(mNetBuilder, mMerchantId, new MerchantConsumer(), mStatusView,
                    new ProgressDialogCallback(this), new ToastCallback(true));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate; without it EventBus would keep the destroyed
        // activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Stores the loaded merchant and shows it.
     */
    private class MerchantConsumer implements Consumer<Merchant> {

        @Override
        public void accept(Merchant merchant) throws Exception {
            // Each success replaces mMerchant, so editing and the names passed to other screens
            // always use the latest record.
            mMerchant = merchant;
            mTvName.setText(merchant.getName());
            mTvContact.setText(merchant.getContact() + "  " + merchant.getMobilePhone());
            // Province and city codes are looked up in PickView.str.
            String[] area = StringUtils.getProvinceAndCity(PickView.str, merchant.getProvince(), merchant.getCity());
            mDetailView.setAddress(area[0] + area[1] + merchant.getAddress());
            mDetailView.setEmail(merchant.getEmail());
            // Uses the same three-part rule as the list row; a null or empty category, or one like
            // "a,b", shows empty text.
            String[] category = merchant.getCategory() == null ? new String[0] : merchant.getCategory().split(",");
            mDetailView.setCategory(category.length < 3 ? ""
                    : StringUtils.getCategory(CategoryView.str, category[0], category[1], category[2]));
            mDetailView.setBelong(merchant.getClerk());
            // A null status counts as not enabled, exactly as in the list's button colour.
            boolean enabled = merchant.getStatus() != null && merchant.getStatus() == 0;
            mDetailView.setStatus(ContextCompat.getDrawable(MerchantManageDetailActivity.this,
                    enabled ? R.mipmap.icon_enable : R.mipmap.icon_disenable));
            mDetailView.setAccount(merchant.getAccount());
            mDetailView.setTime(merchant.getCreateTime());
            // At most one button shows; for example status 1 with the enable permission shows
            // Enable only, and status 0 without the disable permission shows neither.
            mDetailView.setEnableBtnVisible(!enabled && mViewModel.hasPermissionEnable());
            mDetailView.setDisableBtnVisible(enabled && mViewModel.hasPermissionDisable());
            mQrcodeFragment.setMerchantName(merchant.getName());
        }
    }
}
