/*
 * Shows one salesman's detail record and lets the user start or cancel the account, reset its
 * password, edit its info, or move its agents or merchants to another manager. Each server call
 * runs on a new background thread through SalesService, which picks a service, operator or channel
 * variant from the stored role code. The result is kept in a field, and postEventBus then reports
 * it as an EventMsg carrying a status number and a method code. onSubEvent matches that message,
 * hides the loading UI and reads the stored response back to update views or show its error.
 * Permission flags read once in initView decide the button label and the menu rows, together with
 * the status text that checkSalesDetail builds from the same string resources those checks compare
 * against.
 */
package com.vellarex.bcrm.bcrm_android.application.view.saleservice.sales;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsg;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.salescancel.ResponseSalesCancel;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.salesdetail.ResponseSalesDetail;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.salesdetail.SalesDetailBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.saleslisttransfer.ResponseTransferSalesListForChannel;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.saleslisttransfer.ResponseTransferSalesListForOperator;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.saleslisttransfer.ResponseTransferSalesListForService;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.saleslisttransfer.TransferSalesList;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.saleslisttransfer.TransferSalesListBeanForChannel;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.saleslisttransfer.TransferSalesListBeanForOperator;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.saleslisttransfer.TransferSalesListBeanForService;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.salesreset.ResponseSalesPwd;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.salesstart.ResponseSalesStart;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.salestransfer.ResponseTransferSales;
import com.vellarex.bcrm.bcrm_android.application.component.modle.salesservice.SalesServiceDetailBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.application.view.saleservice.SalesServiceAddUpdateActivity;
import com.vellarex.bcrm.bcrm_android.base.ui.baseactivity.BaseActivity;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.LoadingView;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.popupwindow.TranslatePopUtil;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.popupwindow.center.PopUpWindowCenter;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.popupwindow.center.PopUpWindowCenterEditOne;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.popupwindow.top.PopUpWindow;
import com.vellarex.bcrm.bcrm_android.base.utils.InternetUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.MyInfoUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.StringUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ActivitySalesserviceDetailBinding;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.HashMap;
import java.util.List;

/**
 * Response fields are written on worker threads and read in onSubEvent once the matching event
 * arrives, so each request method stores its response before calling postEventBus; the error
 * branches of onSubEvent rely on that order.
 */
public class SalesDetailActivity extends BaseActivity {

    private Toolbar toolBar;
    private ActivitySalesserviceDetailBinding binding;
    private Context context;
    private LoadingView loadingView;
    /**
     * Salesman id taken from the launching intent and sent as "id" in every request map; in
     * transferSales a parameter with the same name hides it, which is why that method writes
     * this.id.
     */
    private String id;
    private ResponseSalesDetail salesDatail;
    private SalesService service;
    private CommonViewItem cmStatus;
    private AppCompatButton btnClick;
    /**
     * Becomes true after a successful start or cancel, or after a catch-all SALES_DETAIL event;
     * onDestroy then posts SALES_LIST so list screens can reload.
     */
    private boolean booleanUpdate = false;
    private ResponseSalesStart responseSalesStart;
    private SharedPreferences myInfoSharedPreferences;
    private String token;
    /**
     * Only "0001", "0003" and "0005" select an endpoint variant. For any other value, including
     * null, no request is made: the local result in getSalesDetail stays null, and a response
     * field keeps its previous value, which is null on a first call, so postEventBus reports
     * status 4 in those cases.
     */
    private String roleCode;
    private ResponseSalesCancel responseSalesCancel;
    /**
     * The button's current text is compared with these two labels in clickBlueButton, so the label
     * shown by setBtnClick also decides which request the button sends.
     */
    private String zhuxiaoSales;
    private String qidongSales;
    private ResponseSalesPwd responseSalesPwd;
    private ResponseTransferSales responseTransferSales;
    /**
     * Only the field for the current role is assigned; setTransferSalesList and
     * setTransferSalesListError read the first non-null of the three in service, operator, channel
     * order.
     */
    private ResponseTransferSalesListForService responseTransferSalesListForService;
    private ResponseTransferSalesListForOperator responseTransferSalesListForOperator;
    private ResponseTransferSalesListForChannel responseTransferSalesListForChannel;
    /**
     * Display copy of the loaded detail, null until a detail fetch succeeds with data; changeInfo
     * does nothing while it is null, and showPopupwindow reads its status through the binding.
     */
    private SalesServiceDetailBean bean;
    private FrameLayout flLayout;
    private FrameLayout llNothing;
    private PullToRefreshListView pwPull;
    private SwipeRefreshLayout lwQrcodelist;
    /**
     * Each action (start, cancel, reset, update, transfer) has three flags, one per permission
     * code, and every use ORs the three together, so holding any one of them enables the action.
     */
    private boolean serviceStart;
    private boolean serviceCancel;
    private boolean serviceReset;
    private boolean serviceUpdate;
    private boolean serviceTrans;
    private boolean operatorStart;
    private boolean operatorCancel;
    private boolean operatorReset;
    private boolean operatorUpdate;
    private boolean operatorTrans;
    private boolean channelStart;
    private boolean channelCancel;
    private boolean channelReset;
    private boolean channelUpdate;
    private boolean channelTrans;
    private LinearLayout llSales;

    @Override
    protected View initView() {
        binding = DataBindingUtil.bind(View.inflate(this, R.layout.activity_salesservice_detail, null));
        context = this;
        // getAllPermission passes context to StringUtils.isPermission, so it must run after
        // context is assigned on the line above.
        getAllPermission();
        llSales = binding.llSales;
        llSales.setVisibility(View.VISIBLE);
        cmStatus = binding.cmStatus;
        // setTwLine(true) is a project widget setting applied before the status row is bound.
        cmStatus.setTwLine(true);
        btnClick = binding.btnClick;
        flLayout = binding.flLayout;
        llNothing = binding.showNothing.llNothing;
        pwPull = binding.showNothing.pwPull;
        lwQrcodelist = binding.lwQrcodelist;
        setSwipeRefreshLayout();
        // A missing extra leaves id null, and that null then goes into every request map.
        id = getIntent().getStringExtra("id");
        service = new SalesService(context);
        myInfoSharedPreferences = MyInfoUtils.getInstance(context).getMySharedPreferences();
        // Token and role code come from the shared preferences held by MyInfoUtils; roleCode
        // drives every endpoint choice below.
        token = myInfoSharedPreferences.getString("token", null);
        roleCode = myInfoSharedPreferences.getString("userInfo.roleCode", null);
        loadingView = LoadingView.getInstanceLoadingView(context);
        zhuxiaoSales = getString(R.string.zhuxiao_salesman);
        qidongSales = getString(R.string.qidong_salesman);
        return binding.getRoot();
    }

    /**
     * Pull-to-refresh reloads through getData(false), so the loading dialog stays hidden while the
     * swipe spinner shows progress; hideLoadUI stops the spinner when any result event arrives.
     */
    private void setSwipeRefreshLayout() {
        // The same theme color is passed four times, so the spinner does not cycle through
        // different colors.
        lwQrcodelist.setColorSchemeResources(R.color.themeColor, R.color.themeColor, R.color.themeColor, R.color.themeColor);
        lwQrcodelist.setSize(SwipeRefreshLayout.LARGE);
        lwQrcodelist.setProgressBackgroundColor(R.color.whiteColor);
        lwQrcodelist.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                lwQrcodelist.setRefreshing(true);
                getData(false);
            }
        });
    }

    /**
     * Picks the main button from the status text and the OR of each permission group. Example: a
     * status equal to the qiyong string plus any cancel permission shows the zhuxiao label. With
     * the same status but no cancel permission and some start permission, the qidong label
     * appears. With no start permission either, the button is hidden.
     */
    private void setBtnClick(String sales) {
        boolean isService = getString(R.string.qiyong).equals(sales);
        boolean isShowStart = serviceStart || operatorStart || channelStart;
        boolean isShowCancel = serviceCancel || operatorCancel || channelCancel;
        if (isService && isShowCancel) {
            btnClick.setText(zhuxiaoSales);
        } else if (isShowStart) {
            btnClick.setText(qidongSales);
        } else {
            btnClick.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initToolBar() {
        toolBar = binding.toolBar.toolBar;
        String title = getResources().getString(R.string.salesman_info);
        binding.setToolbar(new ToolBar(title));
        if (toolBar != null) {
            setSupportActionBar(toolBar);
            toolBar.setOnMenuItemClickListener(onMenuItemClick);
            toolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * Only the "more" item opens the popup; returning true marks every menu click as handled.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            if (item.getItemId() == R.id.item_more) {
                showPopupwindow();
            }
            return true;
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_more, menu);
        return true;
    }

    /**
     * Builds the popup rows from the ORed permission groups. A transfer row is offered only when
     * the bound detail exists and its status equals the qiyong string. Example: holding update,
     * reset and transfer for a salesman with another status fails the first branch and lands in
     * the second, giving change info and reset password. A single permission group, or none,
     * leaves str null and no popup is shown.
     */
    private void showPopupwindow() {
        View viewById = toolBar.findViewById(R.id.item_more);
        boolean isUpdate = channelUpdate || serviceUpdate || operatorUpdate;
        boolean isReset = channelReset || serviceReset || operatorReset;
        boolean isTrans = channelTrans || serviceTrans || operatorTrans;
        String[] str = null;
        if (isUpdate && isReset && isTrans && binding.getSalesservice() != null && getString(R.string.qiyong).equals(binding.getSalesservice().getStatus())) {
            str = new String[]{getString(R.string.change_info), getString(R.string.reset_pwd), getString(R.string.translate_salesman)};
        } else if (isUpdate && isReset) {
            str = new String[]{getString(R.string.change_info), getString(R.string.reset_pwd)};
        } else if (isUpdate && isTrans && binding.getSalesservice() != null && getString(R.string.qiyong).equals(binding.getSalesservice().getStatus())) {
            str = new String[]{getString(R.string.change_info), getString(R.string.translate_salesman)};
        } else if (isReset && isTrans && binding.getSalesservice() != null && getString(R.string.qiyong).equals(binding.getSalesservice().getStatus())) {
            str = new String[]{getString(R.string.reset_pwd), getString(R.string.translate_salesman)};
        }


        if (str == null) return;
        // Each row gets the icon of its label, and a click starts the action of that icon.
        final int[] icons = new int[str.length];
        for (int i = 0; i < str.length; i++) {
            // Any label other than change info or reset password gets the transfer icon; only
            // those three labels are ever placed in str.
            icons[i] = getString(R.string.change_info).equals(str[i]) ? R.mipmap.icon_change_info
                    : getString(R.string.reset_pwd).equals(str[i]) ? R.mipmap.icon_reset_pwd : R.mipmap.icon_translate_salesman;
        }
        new PopUpWindow(this, str, icons, viewById).showPopUpWindow(new PopUpWindow.OnitemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (icons[position] == R.mipmap.icon_change_info) {
                    changeInfo();
                } else if (icons[position] == R.mipmap.icon_reset_pwd) {
                    resetPwdPop();
                } else {
                    TranslateSalesPop();
                }
            }
        });
    }

    /**
     * Checks the network with the loading view shown, then loads the candidate list off the main
     * thread; the result comes back as a GET_TRANSFER_SALES_LIST event that onSubEvent turns into
     * the picker.
     */
    private void TranslateSalesPop() {
        if (checkInternet(true)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    getTransferSalesList();
                }
            }).start();
        }
    }

    /**
     * Chooses the picker layout by header count. A single header uses the no-head picker, fed only
     * headOneArr and the manager list. Two or more headers use the tabbed picker, which can ask
     * for each of the three group arrays. A row confirmed in either picker goes to
     * showPopTranslate.
     */
    private void showTransferSalesListPop(String title, String nameOne, String nameTwo, String[] strings, final TransferSalesList[] headOneArr,
                                          final TransferSalesList[] headTwoArr, final TransferSalesList[] headThrArr, final TransferSalesList[] allArr) {
        TranslatePopUtil popUtil = TranslatePopUtil.getInstance(SalesDetailActivity.this);
        if (strings.length == 1) {//只有一个表头
            popUtil.setNoHeadPopUpwindow(title, strings[0], new TranslatePopUtil.OnNoHeadClickListener() {
                @Override
                public void setOnRightClick(String head, final TransferSalesList name, final TransferSalesList personName) {
                    showPopTranslate(head, name, personName);
                }

                @Override
                public TransferSalesList[] allName() {
                    return headOneArr;
                }

                @Override
                public TransferSalesList[] allPerson() {
                    return allArr;
                }
            });
        } else {
            popUtil.setHeadPopUpwindow(title, nameOne, nameTwo, strings, new TranslatePopUtil.OnHeadClickListener() {
                @Override
                public void setOnRightClick(String head, TransferSalesList name, TransferSalesList personName) {
                    showPopTranslate(head, name, personName);
                }

                @Override
                public TransferSalesList[] setOnHeadOneClick() {
                    return headOneArr;
                }

                @Override
                public TransferSalesList[] setOnHeadThrClick() {
                    return headThrArr;
                }

                @Override
                public TransferSalesList[] setOnHeadTwoClick() {
                    return headTwoArr;
                }

                @Override
                public TransferSalesList[] allPerson() {
                    return allArr;
                }
            });
        }

    }

    /**
     * name is the picked agent or merchant and personName the manager it moves to; after the user
     * confirms and the network check passes, the transfer runs on a worker thread with their ids
     * and the header label.
     */
    private void showPopTranslate(final String head, final TransferSalesList name, final TransferSalesList personName) {
        new PopUpWindowCenter(context, getString(R.string.sweet_hint),
                getString(R.string.quedingyaozhuan), getString(R.string.cancel),
                getString(R.string.sure)).showPopUpWindow(new PopUpWindowCenter.OnRightClickListener() {
            @Override
            public void setOnclickListen() {
                if (checkInternet(true)) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            transferSales(personName.getId(), name.getId(), head);
                        }
                    }).start();
                }
            }
        });
    }

    /**
     * Builds the migrate payload by string concatenation. Example: personId 7, id 42 and a head
     * equal to the merchant label give [{"managerId":7,"merchantArray":[42]}]; any other head uses
     * the agentArray key with the same shape.
     */
    private void transferSales(int personId, int id, String head) {
        String agentArray = "[{\"managerId\":" + personId + ",\"agentArray\":[" + id + "]}]";
        String merchantArray = "[{\"managerId\":" + personId + ",\"merchantArray\":[" + id + "]}]";
        String migrateArray = getString(R.string.merchant).equals(head) ? merchantArray : agentArray;
        HashMap<String, String> map = new HashMap<>();
        // this.id is the salesman being edited, not the parameter id, which is the moved agent or
        // merchant.
        map.put("id", this.id);
        map.put("migrateArray", migrateArray);
        if ("0001".equals(roleCode)) {
            responseTransferSales = service.transferSalesForService(map);
        } else if ("0003".equals(roleCode)) {
            responseTransferSales = service.transferSalesForOperator(map);
        } else if ("0005".equals(roleCode)) {
            responseTransferSales = service.transferSalesForChannel(map);
        }
        // A null response, as when the role code matches none of the three, is reported as status
        // 4.
        postEventBus(responseTransferSales, (responseTransferSales == null ? false : responseTransferSales.isSuccess()), "TRANSFER_SALES");
    }

    /**
     * Only one of the three list responses is assigned per call, and all three post the same
     * method code, so onSubEvent handles them alike and setTransferSalesList works out the role
     * from which field is set.
     */
    private void getTransferSalesList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        if ("0001".equals(roleCode)) {
            responseTransferSalesListForService = service.transferSalesListForService(map);
            postEventBus(responseTransferSalesListForService, (responseTransferSalesListForService != null ? responseTransferSalesListForService.isSuccess() : false), "GET_TRANSFER_SALES_LIST");
        } else if ("0003".equals(roleCode)) {
            responseTransferSalesListForOperator = service.transferSalesListForOperator(map);
            postEventBus(responseTransferSalesListForOperator, (responseTransferSalesListForOperator != null ? responseTransferSalesListForOperator.isSuccess() : false), "GET_TRANSFER_SALES_LIST");
        } else if ("0005".equals(roleCode)) {
            responseTransferSalesListForChannel = service.transferSalesListForChannel(map);
            postEventBus(responseTransferSalesListForChannel, (responseTransferSalesListForChannel != null ? responseTransferSalesListForChannel.isSuccess() : false), "GET_TRANSFER_SALES_LIST");
        }

    }

    /**
     * Opens a one-field dialog for the new password; the request starts only after a non-empty
     * value and a live connection.
     */
    private void resetPwdPop() {
        String title = getString(R.string.reset_pwd);
        String newPwd = getString(R.string.new_pwd);
        String hint = getString(R.string.new_pwd_hint);
        new PopUpWindowCenterEditOne(this, title, newPwd, null, hint).showPopUpWindow(new PopUpWindowCenterEditOne.OnRightClickListener() {
            @Override
            public void setOnclickListen(final String etValueText, PopupWindow mPopupWindow) {
                // On an empty value testPassword shows a message and the dialog stays open; it is
                // dismissed only after both checks pass, just before the worker thread starts.
                if (testPassword(context, etValueText)) {
                    if (checkInternet(true)) {
                        mPopupWindow.dismiss();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                resetPwd(etValueText);
                            }
                        }).start();
                    }
                }
            }
        });
    }


    /**
     * Only rejects null or empty input; no length or character rules are applied here.
     */
    public static boolean testPassword(Context context, String password) {
        if (password == null || password.isEmpty()) {
            ToastUtils.showMessageCenter(context, "密码不能为空");
            return false;
        }
        return true;
    }

    /**
     * Sends the id and the new password in one map to the role's endpoint, then reports the stored
     * response as RESET_PWD.
     */
    private void resetPwd(String password) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("password", password);
        if ("0001".equals(roleCode)) {
            responseSalesPwd = service.resetSalesPwdForService(map);
        } else if ("0003".equals(roleCode)) {
            responseSalesPwd = service.resetSalesPwdForOperator(map);
        } else if ("0005".equals(roleCode)) {
            responseSalesPwd = service.resetSalesPwdForChannel(map);
        }

        postEventBus(responseSalesPwd, responseSalesPwd == null ? false : responseSalesPwd.isSuccess(), "RESET_PWD");
    }

    /**
     * Passes the display bean, whose level, status and sex are already string-resource text, to
     * the edit screen; nothing happens until a detail fetch has filled bean.
     */
    private void changeInfo() {
        if (bean != null) {
            Intent intent = new Intent(context, SalesServiceAddUpdateActivity.class);
            intent.putExtra("salesDetail", bean);
            startActivity(intent);
        }

    }

    @Override
    protected void initEvent() {
        btnClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickBlueButton();
            }
        });
    }

    /**
     * The action is read from the button text captured here, and the same text is compared again
     * on the worker thread, so the confirmation message and the request always match the label
     * that was clicked.
     */
    private void clickBlueButton() {
        final String text = btnClick.getText().toString();
        String message = "";
        if (qidongSales.equals(text)) {
            message = getString(R.string.qidong_sales_sure);
        } else if (zhuxiaoSales.equals(text)) {
            message = getString(R.string.zhuxiao_sales_sure);
        }

        // The confirmation shows the matching sure-message; only after the user confirms and the
        // network check passes does the request start.
        new PopUpWindowCenter(this, message)
                .showPopUpWindow(new PopUpWindowCenter.OnRightClickListener() {
                    @Override
                    public void setOnclickListen() {
                        if (checkInternet(true)) {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    if (qidongSales.equals(text)) {
                                        startSales();
                                    } else if (zhuxiaoSales.equals(text)) {
                                        cancelSales();
                                    }
                                }
                            }).start();

                        }
                    }
                });

    }

    /**
     * Cancels the salesman through the role's endpoint; on success onSubEvent sets booleanUpdate
     * and reloads the detail, so the new status changes the button label.
     */
    private void cancelSales() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        if ("0001".equals(roleCode)) {
            responseSalesCancel = service.cancelSalesForService(map);
        } else if ("0003".equals(roleCode)) {
            responseSalesCancel = service.cancelSalesForOperator(map);
        } else if ("0005".equals(roleCode)) {
            responseSalesCancel = service.cancelSalesForChannel(map);
        }
        postEventBus(responseSalesCancel, responseSalesCancel == null ? false : responseSalesCancel.isSuccess(), "CANCEL_SALES");
    }

    /**
     * Same flow as cancelSales with the start endpoints and the START_SALES method code.
     */
    private void startSales() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        if ("0001".equals(roleCode)) {
            responseSalesStart = service.startSalesForService(map);
        } else if ("0003".equals(roleCode)) {
            responseSalesStart = service.startSalesForOperator(map);
        } else if ("0005".equals(roleCode)) {
            responseSalesStart = service.startSalesForChannel(map);
        }
        postEventBus(responseSalesStart, responseSalesStart == null ? false : responseSalesStart.isSuccess(), "START_SALES");
    }

    /**
     * Runs the detail fetch on the calling thread, so getData calls it from a worker. It returns
     * the response when one came back and an empty string when it is null, after postEventBus has
     * already reported the outcome.
     */
    @Override
    protected Object initData() {
        salesDatail = getSalesDetail();
        if (postEventBus(salesDatail, salesDatail == null ? false : salesDatail.isSuccess(), "GET_SALES_DETAIL")) {
            return salesDatail;
        }
        return "";
    }

    /**
     * Translates a result into a bus status: 4 for a null response (returns false), 1 for success
     * and 2 for a server-side failure (both return true). The event code is always SALES_DETAIL,
     * and code tells onSubEvent which request it belongs to.
     */
    private boolean postEventBus(Object object, boolean issuccess, String code) {
        if (object == null) {
            getaDefault().post(new EventMsg("SALES_DETAIL", Integer.valueOf(4), code));
            return false;
        } else {
            if (issuccess) {
                getaDefault().post(new EventMsg("SALES_DETAIL", Integer.valueOf(1), code));
            } else {
                getaDefault().post(new EventMsg("SALES_DETAIL", Integer.valueOf(2), code));
            }
            return true;
        }
    }

    @Nullable
    private ResponseSalesDetail getSalesDetail() {
        // This local hides the field of the same name; initData stores the return value in the
        // field.
        ResponseSalesDetail salesDatail = null;
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        if ("0001".equals(roleCode)) {
            salesDatail = service.getSalesDetailForService(map);
        } else if ("0003".equals(roleCode)) {
            salesDatail = service.getSalesDetailForOperator(map);
        } else if ("0005".equals(roleCode)) {
            salesDatail = service.getSalesDetailForChannel(map);
        }
        return salesDatail;
    }

    /**
     * Matches on three keys: SALES_DETAIL, the status number converted to text, and the method
     * code. Status 1 runs the success action, 2 shows the stored response's error message, and 4
     * only hides the loading UI. Every matched branch calls hideLoadUI first.
     */
    @Override
    protected void onSubEvent(EventMsg eventMsg) {
        if (("SALES_DETAIL".equals(eventMsg.getCode())) && ("1".equals(String.valueOf(eventMsg.getRequestNetworkCode())))
                && ("GET_SALES_DETAIL".equals(eventMsg.getRequestMethodCode()))) {
            hideLoadUI();
            checkSalesDetail();
        } else if (("SALES_DETAIL".equals(eventMsg.getCode())) && ("2".equals(String.valueOf(eventMsg.getRequestNetworkCode())))
                && ("GET_SALES_DETAIL".equals(eventMsg.getRequestMethodCode()))) {
            hideLoadUI();
            // Status 2 is posted only for a non-null response, so salesDatail is set here.
            ToastUtils.showMessageCenter(context, salesDatail.getErrMsg());
        } else if (("SALES_DETAIL".equals(eventMsg.getCode())) && ("4".equals(String.valueOf(eventMsg.getRequestNetworkCode())))
                && ("GET_SALES_DETAIL".equals(eventMsg.getRequestMethodCode()))) {
            hideLoadUI();
        } else if (("SALES_DETAIL".equals(eventMsg.getCode())) && ("1".equals(String.valueOf(eventMsg.getRequestNetworkCode())))
                && ("START_SALES".equals(eventMsg.getRequestMethodCode()))) {
            hideLoadUI();
            ToastUtils.showMessageCenter(context, getString(R.string.qidongchenggong));
            // Marks the list as stale for onDestroy, then reloads the detail with the loading view
            // so the status and button label change.
            booleanUpdate = true;
            getData(true);
        } else if (("SALES_DETAIL".equals(eventMsg.getCode())) && ("2".equals(String.valueOf(eventMsg.getRequestNetworkCode())))
                && ("START_SALES".equals(eventMsg.getRequestMethodCode()))) {
            hideLoadUI();
            ToastUtils.showMessageCenter(context, responseSalesStart.getErrMsg());
        } else if (("SALES_DETAIL".equals(eventMsg.getCode())) && ("4".equals(String.valueOf(eventMsg.getRequestNetworkCode())))
                && ("START_SALES".equals(eventMsg.getRequestMethodCode()))) {
            hideLoadUI();
        } else if (("SALES_DETAIL".equals(eventMsg.getCode())) && ("1".equals(String.valueOf(eventMsg.getRequestNetworkCode())))
                && ("CANCEL_SALES".equals(eventMsg.getRequestMethodCode()))) {
            hideLoadUI();
            ToastUtils.showMessageCenter(context, getString(R.string.zhuxiaochenggong));
            booleanUpdate = true;
            getData(true);
        } else if (("SALES_DETAIL".equals(eventMsg.getCode())) && ("2".equals(String.valueOf(eventMsg.getRequestNetworkCode())))
                && ("CANCEL_SALES".equals(eventMsg.getRequestMethodCode()))) {
            hideLoadUI();
            ToastUtils.showMessageCenter(context, responseSalesCancel.getErrMsg());
        } else if (("SALES_DETAIL".equals(eventMsg.getCode())) && ("4".equals(String.valueOf(eventMsg.getRequestNetworkCode())))
                && ("CANCEL_SALES".equals(eventMsg.getRequestMethodCode()))) {
            hideLoadUI();
        } else if (("SALES_DETAIL".equals(eventMsg.getCode())) && ("1".equals(String.valueOf(eventMsg.getRequestNetworkCode())))
                && ("RESET_PWD".equals(eventMsg.getRequestMethodCode()))) {
            hideLoadUI();
            ToastUtils.showMessageCenter(context, getString(R.string.chongzhimimacheng));
        } else if (("SALES_DETAIL".equals(eventMsg.getCode())) && ("2".equals(String.valueOf(eventMsg.getRequestNetworkCode())))
                && ("RESET_PWD".equals(eventMsg.getRequestMethodCode()))) {
            hideLoadUI();
            ToastUtils.showMessageCenter(context, responseSalesPwd.getErrMsg());
        } else if (("SALES_DETAIL".equals(eventMsg.getCode())) && ("4".equals(String.valueOf(eventMsg.getRequestNetworkCode())))
                && ("RESET_PWD".equals(eventMsg.getRequestMethodCode()))) {
            hideLoadUI();
        } else if (("SALES_DETAIL".equals(eventMsg.getCode())) && ("1".equals(String.valueOf(eventMsg.getRequestNetworkCode())))
                && ("GET_TRANSFER_SALES_LIST".equals(eventMsg.getRequestMethodCode()))) {
            hideLoadUI();
            // The popup is built on this thread from whichever list response field is set.
            setTransferSalesList();
        } else if (("SALES_DETAIL".equals(eventMsg.getCode())) && ("2".equals(String.valueOf(eventMsg.getRequestNetworkCode())))
                && ("GET_TRANSFER_SALES_LIST".equals(eventMsg.getRequestMethodCode()))) {
            hideLoadUI();
            setTransferSalesListError();
        } else if (("SALES_DETAIL".equals(eventMsg.getCode())) && ("4".equals(String.valueOf(eventMsg.getRequestNetworkCode())))
                && ("GET_TRANSFER_SALES_LIST".equals(eventMsg.getRequestMethodCode()))) {
            hideLoadUI();
        } else if (("SALES_DETAIL".equals(eventMsg.getCode())) && ("1".equals(String.valueOf(eventMsg.getRequestNetworkCode())))
                && ("TRANSFER_SALES".equals(eventMsg.getRequestMethodCode()))) {
            hideLoadUI();
            ToastUtils.showMessageCenter(context, getString(R.string.zhuanyichenggong));
        } else if (("SALES_DETAIL".equals(eventMsg.getCode())) && ("2".equals(String.valueOf(eventMsg.getRequestNetworkCode())))
                && ("TRANSFER_SALES".equals(eventMsg.getRequestMethodCode()))) {
            hideLoadUI();
            ToastUtils.showMessageCenter(context, responseTransferSales.getErrMsg());
        } else if (("SALES_DETAIL".equals(eventMsg.getCode())) && ("4".equals(String.valueOf(eventMsg.getRequestNetworkCode())))
                && ("TRANSFER_SALES".equals(eventMsg.getRequestMethodCode()))) {
            hideLoadUI();
        } else if (("SALES_DETAIL".equals(eventMsg.getCode()))) {
            loadingView = LoadingView.getInstanceLoadingView(context);
            booleanUpdate = true;
            getData(true);
        }
    }

    /**
     * Shows the error of the first non-null list response, checked in service, operator, channel
     * order, matching the field that getTransferSalesList assigned.
     */
    private void setTransferSalesListError() {
        if (responseTransferSalesListForService != null) {
            ToastUtils.showMessageCenter(context, responseTransferSalesListForService.getErrMsg());
        } else if (responseTransferSalesListForOperator != null) {
            ToastUtils.showMessageCenter(context, responseTransferSalesListForOperator.getErrMsg());
        } else if (responseTransferSalesListForChannel != null) {
            ToastUtils.showMessageCenter(context, responseTransferSalesListForChannel.getErrMsg());
        }
    }

    /**
     * Turns the role's list response into picker arrays: arrAll is always the manager list. The
     * service role gets one header with the agent list. The operator role gets two headers, with
     * sub-agents in arrOne, merchants in arrTwo and agents in arrThr. The channel role gets one
     * header with merchants.
     */
    private void setTransferSalesList() {
        String title = getString(R.string.translate_salesman);
        String[] str = null;
        TransferSalesList[] arrOne = null;
        TransferSalesList[] arrTwo = null;
        TransferSalesList[] arrThr = null;
        TransferSalesList[] arrAll = null;
        String nameTwo = null;
        if (responseTransferSalesListForService != null) {
            // getData is dereferenced without a check, so a successful response is expected to
            // carry data.
            TransferSalesListBeanForService data = responseTransferSalesListForService.getData();
            arrAll = changeListToArr(null, data.getManagerListDto());
            arrOne = changeListToArr(null, data.getAgentListDto());
            str = new String[]{"运营商"};
        } else if (responseTransferSalesListForOperator != null) {
            TransferSalesListBeanForOperator data = responseTransferSalesListForOperator.getData();
            arrAll = changeListToArr(null, data.getManagerListDto());
            arrTwo = changeListToArr(null, data.getMerchantListDto());
            arrThr = changeListToArr(null, data.getAgentListDto());
            arrOne = changeListToArr(arrTwo, data.getSubAgentListDto());
            str = new String[]{"渠道商", "商户"};
        } else if (responseTransferSalesListForChannel != null) {
            TransferSalesListBeanForChannel data = responseTransferSalesListForChannel.getData();
            arrAll = changeListToArr(null, data.getManagerListDto());
            arrOne = changeListToArr(null, data.getMerchantListDto());
            str = new String[]{"商户"};
        }

        // nameOne and nameTwo are passed as null in every case.
        showTransferSalesListPop(title, null, nameTwo, str, arrOne, arrTwo, arrThr, arrAll);
    }

    /**
     * Copies the list into a new array of the same size in order; an empty list gives a
     * zero-length array, and a null list throws.
     */
    private TransferSalesList[] changeListToArr(TransferSalesList[] arr, List<TransferSalesList> list) {
        arr = new TransferSalesList[list.size()];
        for (int i = 0; i < list.size(); i++) {
            arr[i] = list.get(i);
        }
        return arr;
    }

    /**
     * Clears all three progress indicators, so a result event ends the loading dialog, the
     * pull-to-refresh on the empty page and the swipe spinner, whichever of them started the
     * request.
     */
    private void hideLoadUI() {
        if (loadingView != null) {
            loadingView.hideLoading();
        }
        pwPull.onRefreshComplete();
        if (lwQrcodelist.isRefreshing()) lwQrcodelist.setRefreshing(false);
    }

    /**
     * showLoading is true for user actions and event-driven reloads and false for both pull
     * gestures, which show their own progress. The fetch starts only if checkInternet passes.
     */
    private void getData(final boolean showLoading) {
        if (checkInternet(showLoading)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            }).start();
        }
    }

    /**
     * Shows the loading view first when asked, then checks connectivity. When offline, it hides
     * the loading view again and swaps the content for the no-internet page, which can be pulled
     * to retry, and returns false. When online, it restores the content and returns true.
     */
    private boolean checkInternet(boolean loading) {
        if (loading) loadingView.showLoading();
        if (!InternetUtils.isNetworkConnected(context)) {
            flLayout.setVisibility(View.GONE);
            llNothing.setVisibility(View.VISIBLE);
            pwPull.onRefreshComplete();
            if (loadingView != null) loadingView.hideLoading();
            setShowPage(getString(R.string.no_internet_no_click), ContextCompat.getDrawable(context, R.mipmap.icon_can_not_find_the_network));
            return false;
        }
        flLayout.setVisibility(View.VISIBLE);
        llNothing.setVisibility(View.GONE);
        return true;
    }

    /**
     * Binds the empty-page text and image and allows pull-down only; a pull-down retries through
     * getData(false), while the pull-up callback is left empty.
     */
    private void setShowPage(String str, Drawable drawable) {
        binding.showNothing.setShowbean(new ShowBean(str, drawable));
        pwPull.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pwPull.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });


    }

    /**
     * Converts numeric codes to display text. For example, position 0 gives high, status 0 gives
     * qiyong and sex 0 gives nan, and any other number gives the second string. The status text is
     * what setBtnClick and showPopupwindow compare against, so it must come from the same
     * resource. Null data leaves the bean and the views unchanged.
     */
    private void checkSalesDetail() {
        SalesDetailBean data = salesDatail.getData();
        if (data != null) {
            bean = new SalesServiceDetailBean();
            bean.setId(data.getId());
            bean.setName(data.getName());
            bean.setLevel(getString(data.getPosition() == 0 ? R.string.high : R.string.putong));
            bean.setStatus(getString(data.getStatus() == 0 ? R.string.qiyong : R.string.zhuxiao));
            bean.setCreateTime(data.getCreateTime());
            bean.setUpdateTime(data.getUpdateTime());
            bean.setEmail(data.getEmail());
            bean.setMobilePhone(data.getMobilePhone());
            bean.setSex(getString(data.getSex() == 0 ? R.string.nan : R.string.nv));
            binding.setSalesservice(bean);
            setBtnClick(bean.getStatus());
        }

    }

    /**
     * Posting SALES_LIST only when booleanUpdate is set avoids reloading the list after the screen
     * was only viewed.
     */
    @Override
    protected void onDestroy() {
        if (booleanUpdate) {
            getaDefault().post(new EventMsg("SALES_LIST"));
        }
        super.onDestroy();
    }

    /**
     * 获取权限
     */
    private void getAllPermission() {
        // Reads fifteen permission codes in one block, three per action in the order service,
        // operator, channel, and never refreshes them for the life of the screen.
        serviceUpdate = StringUtils.isPermission(context, "003010");
        operatorUpdate = StringUtils.isPermission(context, "003011");
        channelUpdate = StringUtils.isPermission(context, "003012");
        serviceStart = StringUtils.isPermission(context, "003013");
        operatorStart = StringUtils.isPermission(context, "003014");
        channelStart = StringUtils.isPermission(context, "003015");
        serviceCancel = StringUtils.isPermission(context, "003016");
        operatorCancel = StringUtils.isPermission(context, "003017");
        channelCancel = StringUtils.isPermission(context, "003018");
        serviceReset = StringUtils.isPermission(context, "003019");
        operatorReset = StringUtils.isPermission(context, "003020");
        channelReset = StringUtils.isPermission(context, "003021");
        serviceTrans = StringUtils.isPermission(context, "003022");
        operatorTrans = StringUtils.isPermission(context, "003023");
        channelTrans = StringUtils.isPermission(context, "003024");
    }

}
