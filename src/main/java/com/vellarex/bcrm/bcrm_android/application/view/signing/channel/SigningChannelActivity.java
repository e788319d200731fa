/*
 * Shows the signing channels of one merchant and pops banners when a channel's review result
 * changes. Each load goes through the view model, and MerchantConsumer receives the detail. It
 * compares the previous detail with the new one to fill two queues of channel type codes, then
 * rebuilds the list adapter. Loads run on resume, on pull-to-refresh, on a tap of the status view
 * and on some event bus messages. The dismiss icons drop the head of a queue, and showMessage then
 * shows the next entry. The setPhotoClick overloads open follow-up screens carrying the merchant
 * id, and two activity results patch the adapter's list in place.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing.channel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsg;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.MerchantSign;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.SignMenus;
import com.vellarex.bcrm.bcrm_android.application.view.signing.alipay.AlipayActivity;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseActivity;
import com.vellarex.bcrm.bcrm_android.main.MainActivity;
import com.vellarex.bcrm.bcrm_android.network.callback.SoundCallback;
import com.vellarex.bcrm.bcrm_android.view.refresh.RefreshCallback;
import com.vellarex.bcrm.bcrm_android.view.statusview.StatusView;
import com.vellarex.bcrm.bcrm_android.view.toast.ToastCallback;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 签约渠道页
 */

public class SigningChannelActivity extends BaseActivity implements OnRefreshListener {

  /**
   * These views are filled by the binding class when ButterKnife.bind runs in onCreate, so they
   * are null before that call and after unbind.
   */
  @BindView(R.id.swipe_target) RecyclerView mRecyclerView;
  @BindView(R.id.status_view) StatusView mStatusView;
  @BindView(R.id.refreshlayout) SwipeToLoadLayout mSwipeToLoadLayout;
  @BindView(R.id.message) View mViewMessage;//消息布局
  @BindView(R.id.layout_success) View mViewSuccess;//成功布局
  @BindView(R.id.layout_fail) View mViewFail;//失败布局
  @BindView(R.id.tv_success) TextView mTvSuccess;//成功文案
  @BindView(R.id.iv_success) ImageView mIvSuccess;//成功关
  @BindView(R.id.tv_fail) TextView mTvFail;//失败文案
  @BindView(R.id.iv_fail) ImageView mIvFail;//失败关

  /**
   * The adapter is replaced on every successful load and stays null until the first one, which
   * onActivityResult checks before patching it.
   */
  SigningChannelAdapter mAdapter;

  SigningChannelViewModel mViewModel = new SigningChannelViewModel();

  /**
   * 商户信息
   */
  MerchantSign mMerchantSignBean;

  /**
   * 商户id
   */
  int mMerchantId;

  /**
   * Read from the "isOperator" extra with a default of true, and only passed on to MainActivity.
   */
  boolean mIsOperator;

  /**
   * Both queues hold channel type codes 2 to 5, and index 0 is the entry on screen; buildMessage
   * clears and refills them on every load.
   */
  private List<Integer> mSuccessMessages = new ArrayList<>();//成功消息队列
  private List<Integer> mFailMessages = new ArrayList<>();//失败消息队列

  /**
   * setContentView must come before ButterKnife.bind, which finds the views in the inflated
   * layout; the EventBus registration here is paired with the unregister in onDestroy.
   */
  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_channel_signing);
    ButterKnife.bind(this);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    // Falls back to merchant id 0 when the extra is absent.
    mMerchantId = getIntent().getIntExtra("id", 0);
    mIsOperator = getIntent().getBooleanExtra("isOperator", true);
    mSwipeToLoadLayout.setOnRefreshListener(this);
    EventBus.getDefault().register(this);
  }

  /**
   * The first load reports through the full-page status view with a toast flag of true. Later
   * loads report through the refresh layout, so coming back from a sub-screen reloads the page
   * quietly.
   */
  @Override protected void onResume() {
    super.onResume();
    if (mMerchantSignBean == null) {
      mViewModel.requestDetail(mNetBuilder, mMerchantId, new MerchantConsumer(), mStatusView,
          new ToastCallback(true));
    } else {
      mViewModel.requestDetail(mNetBuilder, mMerchantId, new MerchantConsumer(),
          new RefreshCallback(mSwipeToLoadLayout), new ToastCallback());
    }
  }

  /**
   * A manual pull runs the same request as a quiet reload and adds a SoundCallback.
   */
  @Override public void onRefresh() {
    mViewModel.requestDetail(mNetBuilder, mMerchantId, new MerchantConsumer(),
        new RefreshCallback(mSwipeToLoadLayout), new ToastCallback(), new SoundCallback(this));
  }

  @OnClick({
      R.id.status_view, R.id.layout_success, R.id.iv_success, R.id.iv_fail
  })
  public void onClick(View v) {
    // A tap on the status view retries in the same status-view style as the first load.
    if (v.getId() == R.id.status_view) {
      mViewModel.requestDetail(mNetBuilder, mMerchantId, new MerchantConsumer(), mStatusView,
          new ToastCallback(true));
    } else if (v.getId() == R.id.iv_success) {//关成功
      // Dropping the head shows the next queued success; once both queues are empty, showMessage
      // hides the whole message area.
      mSuccessMessages.remove(0);
      showMessage();
    } else if (v.getId() == R.id.iv_fail) {//关失败
      mFailMessages.remove(0);
      showMessage();
    } else if (v.getId() == R.id.layout_success) {
      // The success banner opens MainActivity with autoRoute 3 only when the merchant has no QR
      // code, which is the case in which getEndMessage adds the activation prompt.
      if (!mMerchantSignBean.isHasQRCode()) {//没有收款码
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("autoRoute", 3);
        intent.putExtra("id", mMerchantId);
        intent.putExtra("isOperator", mIsOperator);
        startActivity(intent);
      }
    }
  }

  /**
   * Runs on the main thread with priority 80 and can touch the views directly.
   */
  @Subscribe(priority = 80, threadMode = ThreadMode.MAIN)
  public void onEvent(EventMsg eventMsg) {
    // The network code goes through String.valueOf before it is compared, so only its text form
    // matters. Four code/network/method combinations start a quiet reload. The
    // "WING_CLOSE"/"1"/"WING_SIGINGED_PAGE" combination is matched only so that it is ignored, and
    // any other message is ignored as well.
    if (("WING_CLOSE".equals(eventMsg.getCode())
        && "6".equals(String.valueOf(eventMsg.getRequestNetworkCode()))
        && "WING_SIGINGED_PAGE_ONE".equals(eventMsg.getRequestMethodCode()))) {
      getData();
    } else if (("WING_CLOSE".equals(eventMsg.getCode())
        && "1".equals(String.valueOf(eventMsg.getRequestNetworkCode()))
        && "WING_SIGINGED_PAGE".equals(eventMsg.getRequestMethodCode()))) {
      //此事件不刷新
    } else if (("WING_CLOSE".equals(eventMsg.getCode())
        && "6".equals(String.valueOf(eventMsg.getRequestNetworkCode()))
        && "WX_SIGINGED_ONE".equals(eventMsg.getRequestMethodCode()))) {
      //微信
      getData();
    } else if (("LKL".equals(eventMsg.getCode())
        && "6".equals(String.valueOf(eventMsg.getRequestNetworkCode()))
        && "LKL_SIGNED_PAGE".equals(eventMsg.getRequestMethodCode()))) {
      //拉卡拉
      getData();
    } else if (("M_BANK".equals(eventMsg.getCode())
        && "6".equals(String.valueOf(eventMsg.getRequestNetworkCode()))
        && "M_BANK_SIGNED_PAGE".equals(eventMsg.getRequestMethodCode()))) {
      //网商银行
      getData();
    }
  }

  /**
   * Quiet reload through the refresh layout, used by the event handler.
   */
  private void getData() {
    mViewModel.requestDetail(mNetBuilder, mMerchantId, new MerchantConsumer(),
        new RefreshCallback(mSwipeToLoadLayout), new ToastCallback());
  }

  /**
   * Receives each loaded MerchantSign and drives both the banners and the list.
   */
  private class MerchantConsumer implements Consumer<MerchantSign> {

    @Override public void accept(MerchantSign merchantSign) throws Exception {
      // buildMessage must run before the field is replaced, because it compares the previous
      // detail (null on the first load) with the new one.
      buildMessage(mMerchantSignBean, merchantSign);
      mMerchantSignBean = merchantSign;
      // A new adapter is built for every load rather than updating the old one, so any patch made
      // by onActivityResult is replaced here.
      mAdapter = new SigningChannelAdapter(SigningChannelActivity.this,
          mMerchantSignBean.getSignMenus(), mNetBuilder);
      mRecyclerView.setAdapter(mAdapter);
    }
  }

  /**
   * 构建弹框消息
   */
  private void buildMessage(MerchantSign signBeforeRequest, MerchantSign signAfterRequest) {
    // Clearing first means the banners reflect only the latest comparison, and entries not yet
    // dismissed from the previous load are dropped.
    mSuccessMessages.clear();
    mFailMessages.clear();
    // On the first load nothing is compared, so the queues stay empty and showMessage hides the
    // message area.
    if (signBeforeRequest != null) {
      ArrayList<SignMenus> signMenusBeforeRequest = signBeforeRequest.getSignMenus();
      ArrayList<SignMenus> signMenusAfterRequest = signAfterRequest.getSignMenus();

      SignMenus signLklBeforeRequest = null;
      SignMenus signAlipayBeforeRequest = null;
      SignMenus signWechatBeforeRequest = null;
      SignMenus signMyBankBeforeRequest = null;
      // One menu is picked per type 2 to 5; if a type repeats, the last one wins, and other types
      // are ignored.
      for (SignMenus signMenu : signMenusBeforeRequest) {
        if (signMenu.getType() == 2) {
          signLklBeforeRequest = signMenu;
        } else if (signMenu.getType() == 3) {
          signAlipayBeforeRequest = signMenu;
        } else if (signMenu.getType() == 4) {
          signWechatBeforeRequest = signMenu;
        } else if (signMenu.getType() == 5) {
          signMyBankBeforeRequest = signMenu;
        }
      }

      SignMenus signLklAfterRequest = null;
      SignMenus signAlipayAfterRequest = null;
      SignMenus signWechatAfterRequest = null;
      SignMenus signMyBankAfterRequest = null;
      for (SignMenus signMenu : signMenusAfterRequest) {
        if (signMenu.getType() == 2) {
          signLklAfterRequest = signMenu;
        } else if (signMenu.getType() == 3) {
          signAlipayAfterRequest = signMenu;
        } else if (signMenu.getType() == 4) {
          signWechatAfterRequest = signMenu;
        } else if (signMenu.getType() == 5) {
          signMyBankAfterRequest = signMenu;
        }
      }

      //进件前后状态都不为空时才对比
      //拉卡拉
      if (signLklBeforeRequest != null && signLklAfterRequest != null) {
        // An entry is queued only when the new status is a result status and differs from the old
        // one. For example, type 2 going from status 2 to 3 queues 2 as a success, while 3 to 3
        // queues nothing, so a reload does not repeat a banner. The == against an int unboxes
        // getSignStatus.
        if (signLklAfterRequest.getSignStatus() == 3) {//拉卡拉审核通过
          if (signLklAfterRequest.getSignStatus().intValue() != signLklBeforeRequest.getSignStatus().intValue()) {
            mSuccessMessages.add(2);
          }
        }
        if (signLklAfterRequest.getSignStatus() == 4) {//拉卡拉审核失败
          if (signLklAfterRequest.getSignStatus().intValue() != signLklBeforeRequest.getSignStatus().intValue()) {
            mFailMessages.add(2);
          }
        }
      }

      //支付宝
      if (signAlipayBeforeRequest != null && signAlipayAfterRequest != null) {
        // Type 3 counts both 3 and 5 as success and both 4 and 6 as failure, so a change from 3 to
        // 5 also queues a success.
        if (signAlipayAfterRequest.getSignStatus() == 3
            || signAlipayAfterRequest.getSignStatus() == 5) {//支付宝审核通过
          if (signAlipayAfterRequest.getSignStatus().intValue()
              != signAlipayBeforeRequest.getSignStatus().intValue()) {
            mSuccessMessages.add(3);
          }
        }
        if (signAlipayAfterRequest.getSignStatus() == 4
            || signAlipayAfterRequest.getSignStatus() == 6) {//支付宝审核失败
          if (signAlipayAfterRequest.getSignStatus().intValue()
              != signAlipayBeforeRequest.getSignStatus().intValue()) {
            mFailMessages.add(3);
          }
        }
      }

      //微信支付
      if (signWechatBeforeRequest != null && signWechatAfterRequest != null) {
        // Same rule as type 2: status 3 queues a success and status 4 a failure, both only on a
        // change.
        if (signWechatAfterRequest.getSignStatus() == 3) {//微信支付审核通过
          if (signWechatAfterRequest.getSignStatus().intValue()
              != signWechatBeforeRequest.getSignStatus().intValue()) {
            mSuccessMessages.add(4);
          }
        }
        if (signWechatAfterRequest.getSignStatus() == 4) {//微信支付审核失败
          if (signWechatAfterRequest.getSignStatus().intValue()
              != signWechatBeforeRequest.getSignStatus().intValue()) {
            mFailMessages.add(4);
          }
        }
      }

      //网商银行
      if (signMyBankBeforeRequest != null && signMyBankAfterRequest != null) {
        // Same rule as type 2, applied to type 5.
        if (signMyBankAfterRequest.getSignStatus() == 3) {//网商银行审核通过
          if (signMyBankAfterRequest.getSignStatus().intValue()
              != signMyBankBeforeRequest.getSignStatus().intValue()) {
            mSuccessMessages.add(5);
          }
        }
        if (signMyBankAfterRequest.getSignStatus() == 4) {//网商银行审核失败
          if (signMyBankAfterRequest.getSignStatus().intValue()
              != signMyBankBeforeRequest.getSignStatus().intValue()) {
            mFailMessages.add(5);
          }
        }
      }
    }
    // Called on every load, the first one included, so the banner's visibility always matches the
    // queues.
    showMessage();
  }

  /**
   * The container shows when either queue is non-empty, and each half shows the head of its own
   * queue, so a success and a failure banner can show together.
   */
  private void showMessage() {
    if (mSuccessMessages.size() <= 0 && mFailMessages.size() <= 0) {//无消息队列
      mViewMessage.setVisibility(View.GONE);
    } else {
      mViewMessage.setVisibility(View.VISIBLE);

      //显示成功
      if (mSuccessMessages.size() > 0) {
        mViewSuccess.setVisibility(View.VISIBLE);
        // An unknown code sets no text here and no icon in setLeftDrawable, so the view keeps
        // whatever it showed before.
        if (mSuccessMessages.get(0) == 2) {//拉卡拉(聚合)审核通过
          mTvSuccess.setText("拉卡拉(聚合)审核已通过" + getEndMessage());
        } else if (mSuccessMessages.get(0) == 3) {//支付宝审核通过
          mTvSuccess.setText("支付宝审核已通过" + getEndMessage());
        } else if (mSuccessMessages.get(0) == 4) {//微信支付审核通过
          mTvSuccess.setText("微信支付审核已通过" + getEndMessage());
        } else if (mSuccessMessages.get(0) == 5) {//网商银行审核通过
          mTvSuccess.setText("网商银行审核已通过" + getEndMessage());
        }
        // The icon follows the same head code as the text.
        setLeftDrawable(mTvSuccess, mSuccessMessages.get(0));
      } else {
        mViewSuccess.setVisibility(View.GONE);
      }

      //显示失败
      if (mFailMessages.size() > 0) {
        // Failure texts carry no QR suffix, and the failure banner has no click handler, only its
        // dismiss icon.
        mViewFail.setVisibility(View.VISIBLE);
        if (mFailMessages.get(0) == 2) {//拉卡拉(聚合)审核失败
          mTvFail.setText("拉卡拉(聚合)审核未通过，请及时处理");
        } else if (mFailMessages.get(0) == 3) {//支付宝审核失败
          mTvFail.setText("支付宝审核未通过，请及时处理");
        } else if (mFailMessages.get(0) == 4) {//微信支付审核失败
          mTvFail.setText("微信支付审核未通过，请及时处理");
        } else if (mFailMessages.get(0) == 5) {//网商银行审核失败
          mTvFail.setText("网商银行审核未通过，请及时处理");
        }
        setLeftDrawable(mTvFail, mFailMessages.get(0));
      } else {
        mViewFail.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Sets only the left compound drawable at its intrinsic size and passes null for the other three
   * sides.
   */
  private void setLeftDrawable(TextView target, int type) {
    if (type == 2) {//拉卡拉
      target.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_lkl),
          null, null, null);
    } else if (type == 3) {//支付宝
      target.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_alipay),
          null, null, null);
    } else if (type == 4) {//微信支付
      target.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_wechat),
          null, null, null);
    } else if (type == 5) {//网商银行
      target.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_mybank_little),
          null, null, null);
    }
  }

  /**
   * When this runs from buildMessage, mMerchantSignBean still holds the detail from before the
   * current load, because the consumer assigns the field afterwards.
   */
  private String getEndMessage() {
    if (!mMerchantSignBean.isHasQRCode()) {//没有收款码
      return ",点击去激活收款码>>";
    }
    return "";
  }

  /**
   * 支付宝进件任务单
   */
  void setPhotoClick(int isDredge) {
    // The Alipay screen gets the merchant name from the loaded detail, so this expects a load to
    // have completed.
    Intent intent = new Intent(this, AlipayActivity.class);
    intent.putExtra("merchantName", mMerchantSignBean.getMerchantName());
    intent.putExtra("isDredge", isDredge);
    intent.putExtra("merchantId", mMerchantId);
    startActivity(intent);
  }

  /**
   * 去完善信息页进件任务单选择
   */
  void setPhotoClick(int isDredge, Class clazz) {
    // Sends no extra and takes the non-bank branch.
    setPhotoClick(isDredge, clazz, null);
  }

  /**
   * Sends the extra pair, if any, and takes the non-bank branch.
   */
  void setPhotoClick(int isDredge, Class clazz, String[] extra) {
    setPhotoClick(isDredge, clazz, extra, false);
  }

  /**
   * With isMyBank set, isDredge values 2, 3 and 5 also send commit=false and isDredge; without it,
   * only 2 and 3 do. Any other value sends just merchantId. When extra is not null, its element 0
   * is the key and element 1 the value.
   */
  void setPhotoClick(int isDredge, Class clazz, String[] extra, boolean isMyBank) {
    Intent intent = new Intent(this, clazz);
    if (isMyBank) {
      if (isDredge == 2 || isDredge == 3 || isDredge == 5) {
        intent.putExtra("merchantId", mMerchantId);
        intent.putExtra("commit", false);
        intent.putExtra("isDredge", isDredge);
      } else {
        intent.putExtra("merchantId", mMerchantId);
      }
    } else {
      if (isDredge == 2 || isDredge == 3) {
        intent.putExtra("merchantId", mMerchantId);
        intent.putExtra("commit", false);
        intent.putExtra("isDredge", isDredge);
      } else {
        intent.putExtra("merchantId", mMerchantId);
      }
    }
    if (extra != null) {
      intent.putExtra(extra[0], extra[1]);
    }
    startActivity(intent);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Matches the register in onCreate, so events stop reaching a destroyed activity.
    EventBus.getDefault().unregister(this);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // These results patch the adapter's list in place to status 2 rather than reloading; a result
    // arriving before the first load is skipped, as that load fetches the current status.
    if (requestCode == 100) {
      // Code 100 marks type 5 rows as status 2 and code 101 marks type 2 rows. Android delivers
      // the result before onResume, and onResume's reload then rebuilds the list from the server.
      if (resultCode == RESULT_OK && mAdapter != null) {
        //将网商银行的状态置为审核中并刷新适配器
        for (SignMenus signMenus : mAdapter.mSignList) {
          if (signMenus.getType() == 5) signMenus.setSignStatus(2);
        }
        // Rebinds every row, because the changed rows are not tracked by position.
        mAdapter.notifyDataSetChanged();
      }
    } else if (requestCode == 101) {
      if (resultCode == RESULT_OK && mAdapter != null) {
        //将拉卡拉的状态置为审核中并刷新适配器
        for (SignMenus signMenus : mAdapter.mSignList) {
          if (signMenus.getType() == 2) signMenus.setSignStatus(2);
        }
        mAdapter.notifyDataSetChanged();
      }
    }
  }

  /**
   * 跳转到签约渠道页
   */
  public static void startActivity(Context activity, int key, String data, boolean isOperator) {
    // The key is stored under "id", which is where onCreate reads the merchant id.
    Intent intent = new Intent(activity, SigningChannelActivity.class);
    intent.putExtra("id", key);
    intent.putExtra("merchantName", data);
    intent.putExtra("isOperator", isOperator);
    activity.startActivity(intent);
  }
}
