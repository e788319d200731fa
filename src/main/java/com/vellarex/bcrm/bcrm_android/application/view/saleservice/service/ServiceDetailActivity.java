/*
 * Shows a service detail screen: the sales area is hidden, and a single button offers to start or
 * cancel depending on the "status" extra. initView inflates the layout and stores the binding.
 * initToolBar reads that same binding, so initView must run first; initEvent then wires the
 * button. The toolbar's more item opens a three-entry menu for changing info, resetting the
 * password and a transfer popup. Each confirm callback on this screen shows a toast.
 */
package com.vellarex.bcrm.bcrm_android.application.view.saleservice.service;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsg;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.saleslisttransfer.TransferSalesList;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.base.ui.baseactivity.BaseActivity;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.popupwindow.TranslatePopUtil;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.popupwindow.center.PopUpWindowCenter;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.popupwindow.center.PopUpWindowCenterEditOne;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.popupwindow.top.PopUpWindow;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ActivitySalesserviceDetailBinding;

public class ServiceDetailActivity extends BaseActivity {

    private LinearLayout llSales;
    private AppCompatButton btnClick;
    private Toolbar toolBar;
    private ActivitySalesserviceDetailBinding binding;
    /**
     * Raw value of the "status" extra. It is null when the caller sent none.
     */
    private String status;
    private String qidongSales;
    /**
     * initSalesService sets exactly one of zhuxiaoService and qidongService. clickBlueButton
     * compares the button label against both.
     */
    private String zhuxiaoService;
    private String qidongService;
    private String zhuxiaoSales;

    @Override
    protected View initView() {
        // Inflated without a parent, then bound. binding is the source of every view field and of
        // the toolbar, so it must be set before initToolBar runs.
        View view = View.inflate(this, R.layout.activity_salesservice_detail, null);
        binding = DataBindingUtil.bind(view);
        llSales = binding.llSales;
        btnClick = binding.btnClick;
        initSalesService();
        return binding.getRoot();
    }

    /**
     * 隐藏销售区域，按状态设置按钮文字
     */
    private void initSalesService() {
        llSales.setVisibility(View.GONE);
        // The list passes the status its row shows (extra "status").
        status = getIntent().getStringExtra("status");
        // Comparing from the resource-string side means a null status simply fails the test.
        // Example: a status equal to R.string.qiyong shows the zhuxiao_service label, while any
        // other value, or no value, shows qidong_service.
        if (getString(R.string.qiyong).equals(status)) {
            zhuxiaoService = getString(R.string.zhuxiao_service);
            btnClick.setText(zhuxiaoService);
        } else {
            qidongService = getString(R.string.qidong_service);
            btnClick.setText(qidongService);
        }
    }

    @Override
    protected void initToolBar() {
        // Reads the toolbar from the binding set in initView. A null binding would throw here,
        // before the null check on toolBar is reached.
        toolBar = binding.toolBar.toolBar;
        String title = getResources().getString(R.string.service_info);
        ToolBar toolBarTitle = new ToolBar(title);
        binding.setToolbar(toolBarTitle);
        if (toolBar != null) {
            // The action bar is set before the listener is attached. onCreateOptionsMenu supplies
            // the item_more entry that the listener handles.
            setSupportActionBar(toolBar);
            toolBar.setOnMenuItemClickListener(onMenuItemClick);
            toolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ServiceDetailActivity.this.finish();
                }
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_more, menu);
        return true;
    }

    /**
     * Returns true for every item, so a click is reported as handled even for ids other than
     * item_more, which do nothing.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            int id = item.getItemId();
            switch (id) {
                case R.id.item_more:
                    showPopupwindow();
                    break;
            }
            return true;
        }
    };

    private void showPopupwindow() {
        // The popup anchors to the toolbar's own view for item_more, which exists only after
        // menu_more has been inflated.
        View anchor = toolBar.findViewById(R.id.item_more);
        String string = getString(R.string.translate_service);
        // str and resId are parallel arrays: index 0 is change info, 1 is reset password and 2 is
        // transfer. The switch below uses the same indices, so reordering one array means
        // reordering the other and the switch too.
        String[] str = new String[]{getString(R.string.change_info), getString(R.string.reset_pwd), string};
        int[] resId = new int[]{R.mipmap.icon_change_info, R.mipmap.icon_reset_pwd, R.mipmap.icon_translate_salesman};
        PopUpWindow popUpWindow = new PopUpWindow(this, str, resId, anchor);
        popUpWindow.showPopUpWindow(new PopUpWindow.OnitemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        changeInfo();
                        break;
                    case 1:
                        resetPwd();
                        break;
                    case 2:
                        TranslateService();
                        break;
                }
            }
        });
    }

    private void TranslateService() {
        String vpTitle1 = getString(R.string.translate_salesman);
        String vpTitle2 = getString(R.string.channel);
        String body = "张某某的小屋";
        String[] bodyL = {"运营商", "渠道商", "商户"};
        // The head callbacks return fixed arrays. The first head yields three entries, the second
        // six and the third null, and allPerson returns six.
        TranslatePopUtil.getInstance(this).setHeadPopUpwindow(vpTitle1, vpTitle2, body, bodyL, new TranslatePopUtil.OnHeadClickListener() {
            @Override
            public TransferSalesList[] setOnHeadOneClick() {
                TransferSalesList one = new TransferSalesList();
                one.setName("某某有线公司");
                TransferSalesList two = new TransferSalesList();
                two.setName("科技公司");
                TransferSalesList three = new TransferSalesList();
                three.setName("哈哈哈哈");
                return new TransferSalesList[]{one, two, three};
            }

            @Override
            public TransferSalesList[] setOnHeadTwoClick() {
                TransferSalesList one = new TransferSalesList();
                one.setName("某某公司");
                TransferSalesList two = new TransferSalesList();
                two.setName("张某某的小屋");
                TransferSalesList three = new TransferSalesList();
                three.setName("你好科技公司");
                TransferSalesList four = new TransferSalesList();
                four.setName("123");
                TransferSalesList fore = new TransferSalesList();
                fore.setName("互刷");
                TransferSalesList sx = new TransferSalesList();
                sx.setName("阿森纳记得那句");
                return new TransferSalesList[]{one, two, three, four, fore, sx};
            }

            @Override
            public TransferSalesList[] setOnHeadThrClick() {
                return null;
            }

            @Override
            public TransferSalesList[] allPerson() {
                TransferSalesList one = new TransferSalesList();
                one.setName("小一");
                TransferSalesList two = new TransferSalesList();
                two.setName("小二");
                TransferSalesList three = new TransferSalesList();
                three.setName("小三");
                TransferSalesList four = new TransferSalesList();
                four.setName("小四");
                TransferSalesList fore = new TransferSalesList();
                fore.setName("小五");
                TransferSalesList sx = new TransferSalesList();
                sx.setName("小六");
                return new TransferSalesList[]{one, two, three, four, fore, sx};
            }

            @Override
            public void setOnRightClick(String headNameCheck, TransferSalesList nameCheck, TransferSalesList personName) {
                // getName is called on both nameCheck and personName, so the popup must deliver
                // non-null selections to this callback.
                ToastUtils.showMessageCenter(ServiceDetailActivity.this, "headNameCheck:" + headNameCheck + "..nameCheck:" + nameCheck.getName() + "..personName:" + personName.getName());
            }
        });
    }

    private void resetPwd() {
        String title = getString(R.string.reset_pwd);
        String text = getString(R.string.new_pwd);
        String hint = getString(R.string.new_pwd_hint);
        PopUpWindowCenterEditOne popUpWindowCenterEditOne = new PopUpWindowCenterEditOne(this, title, text, null, hint);
        // The confirm callback receives the typed text as rightText and the popup as hide; this
        // handler shows a "save" toast.
        popUpWindowCenterEditOne.showPopUpWindow(new PopUpWindowCenterEditOne.OnRightClickListener() {
            @Override
            public void setOnclickListen(String rightText, PopupWindow hide) {
                ToastUtils.showMessageCenter(ServiceDetailActivity.this, "save");
            }
        });
    }

    private void changeInfo() {
        ToastUtils.showMessageCenter(ServiceDetailActivity.this, "3");


    }

    @Override
    protected void initEvent() {
        // clickBlueButton reads the label at click time, so a label change after this point still
        // selects the matching prompt.
        btnClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickBlueButton();
            }
        });

    }

    /**
     * The confirmation text is picked by matching the button's current label against the stored
     * strings: a "start" label asks to confirm starting, a "cancel" label to confirm cancelling.
     */
    private void clickBlueButton() {
        // pop stays empty when the label matches neither stored string, and the popup then opens
        // with empty text. Example: with status equal to R.string.qiyong, only zhuxiaoService is
        // set. The first equals then fails because qidongService is null, and the cancel
        // confirmation text is chosen.
        String pop = "";
        String s = btnClick.getText().toString();
        // Only the label initSalesService chose is set; the other field stays null.
        if (s.equals(qidongService)) {
            pop = getString(R.string.qidong_service_sure);

        } else {
            if (s.equals(zhuxiaoService)) {
                pop = getString(R.string.zhuxiao_service_sure);
            }
        }
        PopUpWindowCenter popUpWindowCenter = new PopUpWindowCenter(this, pop);
        popUpWindowCenter.showPopUpWindow(new PopUpWindowCenter.OnRightClickListener() {
            @Override
            public void setOnclickListen() {
                ToastUtils.showMessageCenter(ServiceDetailActivity.this, "save");
            }
        });
    }

    @Override
    protected Object initData() {
        return "";
    }

    @Override
    protected void onSubEvent(EventMsg msg) {

    }
}
