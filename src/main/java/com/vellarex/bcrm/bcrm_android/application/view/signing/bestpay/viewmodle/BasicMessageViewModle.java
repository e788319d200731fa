/*
 * Drives a merchant signing form's basic-information page: it wires clicks on the bound layout and
 * lets the user edit fields of the shared BestPayInfo object through text dialogs, a date picker,
 * a platform picker and a region chooser. Each change is pushed back into the layout by rebinding
 * variable 9. wingPayEcho must be assigned from outside before any field click or commit-mode
 * submit, because those paths read it. With commit true, saving copies wingPayEcho into a
 * BestPaySubmit on a worker thread, sends it, and on success opens the qualification step or
 * finishes the activity; with commit false, saving only navigates. Worker threads hand UI work
 * back through MyApplication.handler.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing.bestpay.viewmodle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.global.MyApplication;
import com.vellarex.bcrm.bcrm_android.application.component.modle.Response;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.ResponseJson;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.SiginChannel;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.siginmerchant.BestPayInfo;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.siginmerchant.BestPaySubmit;
import com.vellarex.bcrm.bcrm_android.application.view.signing.ExtendClick;
import com.vellarex.bcrm.bcrm_android.application.view.signing.SigningService;
import com.vellarex.bcrm.bcrm_android.application.view.signing.bestpay.page.QualificationMessageActivity;
import com.vellarex.bcrm.bcrm_android.base.component.category.CategoryView;
import com.vellarex.bcrm.bcrm_android.base.component.pickerview.PickViewLevel;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.LoadingView;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.dialogedit.DialogEditYourself;
import com.vellarex.bcrm.bcrm_android.base.utils.GsonUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.InternetUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.LogoutUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.StringUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityBasicMessageBinding;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class BasicMessageViewModle implements View.OnClickListener {

  private Context context;
  private ActivityBasicMessageBinding bind;
  private SigningService service;
  private LoadingView loadingView;
  /**
   * When true, the field rows are editable and saves go to the server; when false, the page is
   * read-only and saving only moves on.
   */
  private boolean commit;
  /**
   * Public and set by the caller; it stays null until then, so field clicks and commit-mode
   * submits need it assigned first.
   */
  public BestPayInfo wingPayEcho;

  public BasicMessageViewModle(Context context,
      ActivityBasicMessageBinding bind,SigningService service,LoadingView loadingView,boolean commit) {
    this.context = context;
    this.bind = bind;
    this.service = service;
    this.loadingView = loadingView;
    this.commit = commit;
    initClick();
  }



  /**
   * The expand toggle and the save button always respond, while field rows get a listener only in
   * commit mode, so read-only rows ignore taps.
   */
  private void initClick() {
    bind.twBasicInfo.setOnClickListener(this);
    bind.bnSaveNext.setOnClickListener(this);

    if (commit){
      bind.cmMerchantName.setOnClickListener(this);
      bind.cmMerchantSimpleName.setOnClickListener(this);
      bind.cmFoundingTime.setOnClickListener(this);
      bind.cmHadPlatform.setOnClickListener(this);
      bind.cmMerchantAddress.setOnClickListener(this);
      bind.cmMerchantDetailAddress.setOnClickListener(this);
    }

  }

  @Override
  public void onClick(View view) {
    // Length limit handed to the text dialog as len, which countSizeYouself returns; the detail
    // address passes 128 instead.
    Integer integer = 45 ;
    switch (view.getId()) {
      case R.id.tw_basic_info:
        ExtendClick.onClickBase(context,bind.ltContact,bind.twBasicInfo);
        break;
      case R.id.bn_save_next:
        // Passing true makes a successful save open the next step instead of finishing the
        // activity.
        submitMessage(true);
        break;
      case R.id.cm_merchant_name:
        showCompanyDialog(integer,1);
        break;
      case R.id.cm_merchant_simple_name:
        showCompanyDialog(integer,2);
        break;
      case R.id.cm_founding_time:

        // The picker opens preset to the founding date already stored as text.
        setTime(wingPayEcho.getFoundTimeText());
        break;
      case R.id.cm_had_platform:
        dialogPayMethod();
        break;
      case R.id.cm_merchant_address:
        getBankCity();
        break;
      case R.id.cm_merchant_detail_address:
        showCompanyDialog(128,4);
        break;

    }
  }
  /**
   * Only the picker's check listener does work; the two abstract overrides are left empty.
   */
  private void dialogPayMethod() {
    new PickViewLevel(context, 3) {
      @Override
      public String getStr() {
        return null;
      }

      @Override
      public void getCityAndProvince(String str, int option2, int option3) {

      }
    }.setCheckPikeListener(wingPayEcho.getJoinedPlatform(), new PickViewLevel.CheckPikeListener() {
      @Override
      public void getCheckedStr(String str, OptionsPickerView view) {
        // An empty selection is stored as null rather than an empty string.
        wingPayEcho.setJoinedPlatform(TextUtils.isEmpty(str) ? null : str);
        String s = "";
         // Builds display text from comma-separated codes, e.g. "1,4" gives the labels for 1 and
         // 4, each with a leading space; unknown codes add nothing and an empty selection leaves
         // the text "".
         if (str != null && !str.isEmpty()){
           String[] splitStr = str.split(",");
           for (int i = 0; i < splitStr.length; i++) {
             switch (splitStr[i]) {
               case "1":
                 s = s + " " + "微信";
                 break;
               case "2":
                 s = s + " " + "支付宝";
                 break;
               case "3":
                 s = s + " " + "大众点评";
                 break;
               case "4":
                 s = s + " " + "翼支付";
                 break;
             }
           }
         }
        view.dismiss();
        wingPayEcho.setJoinedPlatformText(s);
        updateMessage();
      }
    });
  }

  /**
   * Stores the picked date both as display text and as a numeric stamp from
   * StringUtils.date2TimeStamp with pattern yyyy-MM-dd.
   */
  public void setTime(String timeStr) {
    new PickViewLevel(context,1,timeStr) {
      @Override
      public String getStr() {
        return null;
      }
      @Override
      public void getCityAndProvince(String str, int option2, int option3) {
      }
    }.setTimeListener(new PickViewLevel.TimePikeListener() {
      @Override
      public void gettimeStr(String str) {
        wingPayEcho.setFoundTimeText(str);
        String time_stamp = StringUtils.date2TimeStamp(str, "yyyy-MM-dd");
        // Long.parseLong throws NumberFormatException if the stamp string is not a plain number.
        wingPayEcho.setFoundTime(Long.parseLong(time_stamp));
        updateMessage();
      }
    });
  }

  /**
   * Fetches the region list on a new thread after the connectivity check; offline, checkInternet
   * shows the empty page and nothing is fetched.
   */
  private void getBankCity() {

    if (checkInternet(true)) {
      new Thread(new Runnable() {
        @Override
        public void run() {
          final String json = service.getBanckCity2("3");

         ResponseJson parseBean = GsonUtils.parseJsonToBean(json, ResponseJson.class);
          MyApplication.handler.post(new Runnable() {
            @Override
            public void run() {
              // Loading is hidden whether or not the call succeeded; on failure nothing else is
              // shown.
              hideLoadUI();
            }
          });
          if (parseBean.isSuccess()) {
            // Cuts the raw list JSON out of the response text, e.g. {"success":true,"list":[...]}
            // becomes [...] once the last character, the outer closing brace, is dropped; this
            // needs the list key to be present.
            String[] split = json.split("list\":");
            String substring = split[1].substring(0, split[1].length() - 1);
            MyApplication.handler.post(new Runnable() {
              @Override
              public void run() {
                new CategoryView(context,substring,3,2, new CategoryView.ClickOKListener() {
                  @Override
                  public void getCategory(String str, String... code) {
                    wingPayEcho.setMerchantAddressFullName(str);
                    // With more than one code, at least four are expected: area code, post code
                    // and branch office come from indexes 1 to 3, and index 0 is the merchant
                    // address in both branches.
                    if (code.length > 1){

                      wingPayEcho.setAreaCode(code[1]);
                      wingPayEcho.setPostCode(code[2]);
                      wingPayEcho.setBranchOffice(code[3]);
                      wingPayEcho.setMerchantAddress(code[0]);
                    }else{
                      wingPayEcho.setMerchantAddress(code[0]);
                    }
                    wingPayEcho.setUpdate("11");
                    // Rebinding happens here and again inside updateMessage; both set the same
                    // flag and variable.
                    bind.setVariable(9,wingPayEcho);
                    updateMessage();

                  }
                });
              }
            });
          }
        }
      }).start();
    }
  }

  /**
   * Marks the object with update flag "11" and rebinds it so the layout shows the new values;
   * every editor calls this, or repeats its two lines, after changing a field.
   */
  public void updateMessage() {
    wingPayEcho.setUpdate("11");
    bind.setVariable(9,wingPayEcho);
  }

  /**
   * categroyInt picks the field: 1 merchant name, 2 short name, 3 post code, 4 detail address; the
   * same number picks the dialog title and prefill below.
   */
  private void showCompanyDialog(Integer len,Integer categroyInt) {
     DialogEditYourself dialogStr = new DialogEditYourself((Activity) context) {
      @Override
      public boolean writeOkButtonYouselfSuccess(EditText editText) {
        String editStr = editText.getText().toString();
        // Returns false and changes nothing when StringUtils.isContainBlank flags the text;
        // otherwise the trimmed text is stored and true is returned.
        if (!StringUtils.isContainBlank(context,editStr)) {
          String trimStr = editStr.trim();
          switch (categroyInt){
            case 1:
              wingPayEcho.setMerchantName(trimStr);
              break;
            case 2:
              wingPayEcho.setMerchantSimpleName(trimStr);
              break;
            case 3:
              // The post code is stored only when it matches StringUtils.emailer; otherwise a
              // toast is shown, but the flag is still set and true is still returned.
              if (StringUtils.emailer.matcher(trimStr).matches()){
                wingPayEcho.setPostCode(trimStr);
              }else {
                ToastUtils.showMessageCenter(context, context.getString(R.string.qingshuruyouxiang));
              }
              break;
            case 4:
              wingPayEcho.setMerchantDetailAddress(trimStr);
              break;
          }
          wingPayEcho.setUpdate("11");
          bind.setVariable(9,wingPayEcho);
          return true;
        }
        return false;
      }

      @Override
      public void editStyleYouself(EditText editText) {
        // Multi-line text input showing at most five lines.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        editText.setSingleLine(false);
        editText.setMaxLines(5);
      }

      @Override
      public int countSizeYouself() {
        return len;
      }
    };
      switch (categroyInt){
        case 1:
          dialogStr.showTextDialog(context.getString(R.string.edit_please) + context.getString(R.string.shanghumingchen));
          dialogStr.setTextShow(wingPayEcho.getMerchantName());
          break;
        case 2:
          dialogStr.showTextDialog(context.getString(R.string.edit_please) + context.getString(R.string.simple_merchant));
          dialogStr.setTextShow(wingPayEcho.getMerchantSimpleName());
          break;
        case 3:
          dialogStr.showTextDialog(context.getString(R.string.edit_please) +context.getString(R.string.shanghuyoubian));
          dialogStr.setTextShow(wingPayEcho.getPostCode());
          break;
        case 4:
          dialogStr.showTextDialog(context.getString(R.string.edit_please) +context.getString(R.string.shanghudizhixiangxi));
          dialogStr.setTextShow(wingPayEcho.getMerchantDetailAddress());
          break;
      }
  }


  /**
   * sub true sends validateFlag 11 and moves to the next step on success; false sends 10 and
   * finishes the activity.
   */
  public void submitMessage(Boolean sub) {
    if (commit){
      Gson gson = new Gson();
      // Serialized on the calling thread, so the request reflects wingPayEcho as it was when
      // submit was called.
      String s = gson.toJson(wingPayEcho);
      new Thread(new Runnable() {
        @Override
        public void run() {
          // Round-tripping through JSON copies every matching field from BestPayInfo into a
          // BestPaySubmit.
          BestPaySubmit submit = GsonUtils.parseJsonToBean(s, BestPaySubmit.class);
          Response json ;
          if (sub) {
            submit.setValidateFlag(11);
            json = service.submitWingInfo(gson.toJson(submit), SiginChannel.class,submit.getMerchantId());
          }else {
            submit.setValidateFlag(10);
            json = service.submitWingInfo(gson.toJson(submit), SiginChannel.class,submit.getMerchantId());
          }
          // A null response ends the thread silently, with no message and no navigation.
          if (json == null){
            return;
          }
          final Response finalJson = json;
          MyApplication.handler.post(new Runnable(){
            public void run() {
              // Runs on the handler's thread so navigation and toasts happen off the worker
              // thread.
              if(finalJson.isSuccess()) {
                if (sub) {
                  openStepTow();
                }else {
                  ((Activity)context).finish();
                }
              } else {
                showError(finalJson);
              }
            }
          } );
        }
      }).start();
    }else {
      if (sub) {
      openStepTow();
        }else{
        ((Activity)context).finish();
      }
    }
  }
  private void showError(Response json) {
    // Error code "000006" logs the user out; any other failure shows the server's message.
    if("000006".equals(json.getErrCode())) {
      LogoutUtils.logout(context);//执行注销
    } else {
      ToastUtils.showMessageCenter(context,json.getErrMsg());
    }
  }

  /**
   * The next page receives the merchant id and the same commit mode.
   */
  private void openStepTow() {
    Intent intent = new Intent(context, QualificationMessageActivity.class);
    intent.putExtra("merchantId",wingPayEcho.getMerchantId());
    intent.putExtra("commit",commit);
    context.startActivity(intent);
  }



  /**
   * Returns true when connected, showing the form and hiding the empty page; loading is shown only
   * when open is true and a loading view was supplied.
   */
  private boolean checkInternet(boolean open) {
    if (open && loadingView != null) {
      // A supplied view is swapped for the shared instance from LoadingView.getInstanceLoadingView
      // before it is shown.
      loadingView = LoadingView.getInstanceLoadingView(context);
      loadingView.showLoading();
    }
    if (InternetUtils.isNetworkConnected(context)) {
      bind.flLayout.setVisibility(View.VISIBLE);
      bind.showNothing.llNothing.setVisibility(View.GONE);
      return true;
    } else {
      // When offline, this shows the empty page.
      bind.flLayout.setVisibility(View.GONE);
      bind.showNothing.llNothing.setVisibility(View.VISIBLE);
      // Ends any pull gesture that started this check, so the indicator does not stay spinning.
      bind.showNothing.pwPull.onRefreshComplete();
      if (loadingView != null) {
        loadingView.hideLoading();
      }
      setShowPage(context.getString(R.string.no_internet_no_click),
              ContextCompat.getDrawable(context, R.mipmap.icon_can_not_find_the_network));
      return false;
    }
  }
  /**
   * The empty page supports only pull-down, which retries the region lookup.
   */
  private void setShowPage(String ss, Drawable drawable) {
    // Binds the message and icon to the empty page.
    bind.showNothing.setShowbean(new ShowBean(ss, drawable));
    bind.showNothing.pwPull.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    // Set a listener to be invoked when the list should be refreshed.
    bind.showNothing.pwPull
            .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
              @Override
              public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull goes back through getBankCity, so connectivity is checked again before
                // fetching.
                getBankCity();
              }

              @Override
              public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
              }
            });
  }
  //加载的dialog消失
  private void hideLoadUI() {
    if (loadingView != null) {
      loadingView.hideLoading();
    }
    // Also completes the pull-to-refresh gesture, since a region fetch may have been started by
    // pulling the empty page.
    bind.showNothing.pwPull.onRefreshComplete();
  }

  /**
   * Without a loading view from here or the constructor, checkInternet shows no loading indicator.
   */
  public void setLoadingView(LoadingView loadingView) {
    this.loadingView = loadingView;
  }
}
