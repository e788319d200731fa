/*
 * Hosts a bundled Cordova web page and connects it to native screens. onCreate builds a local
 * asset URL from intent extras, the stored token and the configured host. It then subscribes to
 * three RxBus streams that CallActivityPlugin feeds. These close the page or open a native signing
 * screen, and each path ends by finishing this activity. The subscriptions live in one
 * CompositeDisposable that onDestroy disposes. The photo preview methods toggle fullscreen window
 * flags on the main thread.
 */
package com.vellarex.bcrm.bcrm_android.cordova;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.view.Window;
import android.view.WindowManager;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.cordova.BackToChannelBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.cordova.BackToSingleChannelBean;
import com.vellarex.bcrm.bcrm_android.application.view.signing.alipay.AlipayActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.channel.SigningChannelActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.lakala.page.MerchantMessageLklActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.mybank.page.MerchantInfoMationActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.weixin.page.FillInformationActivity;
import com.vellarex.bcrm.bcrm_android.base.utils.utils.StatusBarUtil;
import com.vellarex.bcrm.bcrm_android.pack.PackConfig;
import com.vellarex.bcrm.bcrm_android.preference.MyinfoPreferences;
import com.vellarex.bcrm.bcrm_android.rxbus.RxBus;
import com.vellarex.bcrm.bcrm_android.rxjava.Null;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import org.apache.cordova.CordovaActivity;

public class CordovaTestActivity extends CordovaActivity {
  /**
   * Collects the RxBus subscriptions made in onCreate so they can be disposed together.
   */
  protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    Bundle bundle = getIntent().getExtras();
    // Standard Cordova launch flag that starts the activity behind other tasks.
    if (bundle != null && bundle.getBoolean("cdvStartInBackground", false)) {
      moveTaskToBack(true);
    }

    //延迟300ms后设置状态栏颜色
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        // setStatusBarColor exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          Window window = getWindow();
          window.setStatusBarColor(ContextCompat.getColor(CordovaTestActivity.this,R.color.themeColor));
        }
        StatusBarUtil.flymeSetStatusBarLightMode(getWindow(), false);
      }
    },300);
    // -1 means the extra was absent. In that case the merchantId is sent instead, under the key
    // "merchantId". Example: registerId -1 and merchantId 42 give "merchantId=42" in the URL.
    long registerId = getIntent().getLongExtra("registerId",-1);
    String idName = "registerId";
    int merchantId = getIntent().getIntExtra("merchantId",-1);
    if(registerId == -1){
      idName = "merchantId";
    }

    // merchantId is widened to long. When both extras are missing the URL carries "merchantId=-1".
    registerId = registerId == -1 ? merchantId : registerId;
    int status = getIntent().getIntExtra("status",0);
    // With no stored token this stays null, and string concatenation then writes "token=null".
    String token = MyinfoPreferences.get().getString("token",null);
    String hostname = "";
    if(PackConfig.HOST_URL.contains("//")) {
      hostname = PackConfig.HOST_URL.split("//")[1];
    }
    String port = "";
    // Continuing the example, port becomes "8080". Without a colon, port stays empty.
    if(hostname.contains(":")){
      port = hostname.split(":")[1];
    }
    // Assigns the CordovaActivity launchUrl field. Values are concatenated without URL encoding.
    launchUrl = "file:///android_asset/www/index.html?"+idName+"="+registerId+"&token=" + token
            + "&status="+status +"&hostname="+hostname+"&port="+port;


    loadUrl(launchUrl);

    // The close event just finishes the page. The main-thread hop is needed because finish and the
    // activity launches below touch the UI.
    mCompositeDisposable.add(RxBus.cordovaCloseFlowable().observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<Null>() {
            @Override
            public void accept(Null aNull) throws Exception {
              CordovaTestActivity.this.finish();
            }
          }));
    mCompositeDisposable.add(RxBus.backToChannelFlowable().observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<BackToChannelBean>() {
          @Override
          public void accept(BackToChannelBean backToChannelBean) throws Exception {
            // The final true is passed to SigningChannelActivity before this page closes.
            SigningChannelActivity.startActivity(CordovaTestActivity.this,backToChannelBean.getMerchantId(),backToChannelBean.getMerchantName(),true);
            CordovaTestActivity.this.finish();
          }
        }));
    mCompositeDisposable.add(RxBus.backToSingleChannelFlowable().observeOn(AndroidSchedulers.mainThread())
        .subscribe((backToSingleChannelBean)->{
          // Type 3 always gets merchantName, isDredge and merchantId. Types 2, 4 and 5 choose
          // other activities below. Any other type starts nothing, but the page still finishes.
          if(backToSingleChannelBean.getType()==3){ //支付宝
            Intent intent = new Intent(this, AlipayActivity.class);
            intent.putExtra("merchantName",backToSingleChannelBean.getMerchantName());
            intent.putExtra("isDredge",backToSingleChannelBean.getSignStatus());
            intent.putExtra("merchantId",backToSingleChannelBean.getMerchantId());
            CordovaTestActivity.this.startActivity(intent);
          }else{
            Intent intent = null;
            if(backToSingleChannelBean.getType() == 2){//拉卡拉
              intent = new Intent(this, MerchantMessageLklActivity.class);
            }else if(backToSingleChannelBean.getType() == 4){//微信
              intent = new Intent(this, FillInformationActivity.class);
            }else if (backToSingleChannelBean.getType() == 5) {
              intent = new Intent(this, MerchantInfoMationActivity.class);
            }
            if(intent != null) {
              // For signStatus 2 or 3 the target also gets commit=false and the status as
              // isDredge. For any other status only merchantId is passed.
              if (backToSingleChannelBean.getSignStatus() == 2 ||
                  backToSingleChannelBean.getSignStatus()== 3) {
                intent.putExtra("merchantId", backToSingleChannelBean.getMerchantId());
                intent.putExtra("commit", false);
                intent.putExtra("isDredge", backToSingleChannelBean.getSignStatus());
              } else {
                intent.putExtra("merchantId", backToSingleChannelBean.getMerchantId());
              }
              CordovaTestActivity.this.startActivity(intent);
            }
          }
          // Runs for every type, so this page always closes after a single-channel event.
          CordovaTestActivity.this.finish();
        }));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stops all three RxBus subscriptions, so events after destroy no longer try to finish or
    // navigate from this activity.
    mCompositeDisposable.dispose();
  }

  /**
   * Callers pass registerId -1 to make onCreate key the URL by merchantId. status defaults to 0
   * when omitted elsewhere.
   */
  public static void startActivity(Context context,long registerId,int merchantId,int status){
    context.startActivity(new Intent(context,CordovaTestActivity.class)
            .putExtra("registerId",registerId)
            .putExtra("merchantId",merchantId)
            .putExtra("status",status));
  }


  /**
   * 展示预览，全屏显示
   * */
  public void showPhotoPreview() {
    // The plugin calls this from outside the UI thread, so the window flag changes are posted to
    // the main looper.
    Handler mainHandler = new Handler(Looper.getMainLooper());
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        // The force-not-fullscreen flag is cleared first so it does not override the fullscreen
        // flag added next.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      }
    });
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  /**
   * 退出预览，取消全屏
   * */
  public void hidePhotoPreview() {
    // Reverses showPhotoPreview in the same order, again on the main looper.
    Handler mainHandler = new Handler(Looper.getMainLooper());
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
      }
    });
  }
}
