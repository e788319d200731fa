/*
 * Screen that drives the app's popup and floating-action widgets with fixed lists built in code
 * and reports each callback as a centered toast. initView inflates the layout through data
 * binding, caches the toolbar views and attaches the floating view. initToolBar and initEvent then
 * use the fields initView assigned, so they depend on it running first. The toolbar's function
 * button opens the headed transfer popup. The remaining private helpers build other popup variants
 * the same way: read strings from resources, construct the widget, and pass an anonymous listener
 * that toasts the chosen values.
 */
package com.vellarex.bcrm.bcrm_android.application.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.saleslisttransfer.TransferSalesList;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.base.ui.baseactivity.BaseNoEventActivity;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.floatingaction.FloatingUtils;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.popupwindow.TranslatePopUtil;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.popupwindow.center.PopUpWindowCenter;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.popupwindow.center.PopUpWindowCenterEditOne;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.popupwindow.center.PopUpWindowCenterEditTwo;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.popupwindow.center.PopUpWindowCenterList;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.popupwindow.center.PopUpWindowCenterTitleList;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.popupwindow.top.PopUpWindow;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityExampleBinding;
import com.vellarex.bcrm.bcrm_android.databinding.PopupwindowCenterHeadListBinding;

/**
 * @Description: 示例类
 */
public class ExampleActivity extends BaseNoEventActivity {
    /**
     * Holds this activity so the anonymous listeners below can pass it to ToastUtils and the popup
     * constructors.
     */
    private Context context;
    private Toolbar toolBar;
    private Button btnFuncotion;
    /**
     * Binding for activity_example; set in initView and later used for the toolbar, the frame
     * layout and the root view.
     */
    private ActivityExampleBinding bind;
    /**
     * Shared instance from FloatingUtils.getInstance; initView takes its view and setBlueFloating
     * configures it, so both must work on the same object.
     */
    private FloatingUtils floatingUtils;

    @Override
    protected View initView() {
        context = this;
        // Inflated with no parent, so the binding wraps a detached tree whose root is handed back
        // to the base class.
        bind = DataBindingUtil.bind(View.inflate(context, R.layout.activity_example, null));
        // toolBar and btnFuncotion come from the included toolbar layout's nested binding.
        toolBar = bind.toolBar.toolBar;
        btnFuncotion = bind.toolBar.btnFuncotion;
        //下方的悬浮框
        FrameLayout fl = bind.frameLayout;
        // The floating view is placed in the layout's FrameLayout so it sits inside this screen's
        // content.
        floatingUtils = FloatingUtils.getInstance();
        View floatingView = floatingUtils.getView(this);
        fl.addView(floatingView);
        return bind.getRoot();
    }


    @Override
    protected void initToolBar() {
        // The function button is hidden unless shown here; the binding then receives a ToolBar
        // holding the title and button text from resources.
        btnFuncotion.setVisibility(View.VISIBLE);
        bind.setToolbar(new ToolBar(getResources().getString(R.string.channel_detail), getResources().getString(R.string.update)));
    }

    @Override
    protected void initEvent() {
        // Each tap calls setTranslateHead, which fetches the TranslatePopUtil instance and opens a
        // new headed popup.
        btnFuncotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTranslateHead();
            }



        });

        // Called after initView has added the floating view, so configuring the shared
        // FloatingUtils here affects that view.
        setBlueFloating();
    }

    @Override
    protected Object initData() {
        // Returns an empty string as the screen's data object.
        return "";
    }

    //下方的悬浮框
    private void setBlueFloating() {
        // The three flags are passed straight to FloatingUtils. The permission callbacks are left
        // empty, so a denied action gives no feedback. The action callbacks only toast their own
        // names and leave the passed PopupWindow open.
        floatingUtils.setFloatingUtils(true, true, true, new FloatingUtils.OnFunctionItemClickListener() {
            @Override
            public void noDeletePermission() {
            }

            @Override
            public void noCommitPermission() {
            }

            @Override
            public void noAuditPermission() {
            }


            @Override
            public void onDeleteItem(PopupWindow popupWindow) {
                ToastUtils.showMessageCenter(context, "onDeleteItem");
            }

            @Override
            public void onSubmitAuditItem(PopupWindow popupWindow) {
                ToastUtils.showMessageCenter(context, "onSubmitAuditItem");
            }

            @Override
            public void onPassAudit(PopupWindow popupWindow) {
                ToastUtils.showMessageCenter(context, "onPassAudit");
            }

            @Override
            public void onRejectAudit(PopupWindow popupWindow) {
                ToastUtils.showMessageCenter(context, "onRejectAudit");
            }
        });
    }

    /**
     * Two-field edit popup: the title and both labels come from resources, and both hints reuse
     * the alipay_hint text.
     */
    private void setResetPop() {
        String titleName = context.getString(R.string.reward_set);
        String firText = context.getString(R.string.weixin);
        String secText = context.getString(R.string.alipay);
        String secHint = context.getString(R.string.alipay_hint);
        PopUpWindowCenterEditTwo popUpWindowCenterEditTwo = new PopUpWindowCenterEditTwo(context, titleName, firText, secText, null, "0.2", secHint, secHint);
        popUpWindowCenterEditTwo.showPopUpWindow(new PopUpWindowCenterEditTwo.OnRightClickListener() {
            @Override
            public void setOnclickListen(String firCheck, String secCheck) {
                // Both entered values are joined into one toast, for example
                // "firText:a..secText:b".
                ToastUtils.showMessageCenter(context, "firText:" + firCheck + "..secText:" + secCheck);
            }

            @Override
            public int countSizeYouself() {
                //可以自己设置字数，这里返回的是具体的int，或者返回本界面中的字段
                return 0;
            }
        });
    }


    /**
     * Single-field edit popup; the listener gets the entered text and the popup, and only toasts
     * the text without dismissing.
     */
    private void setPwd() {
        String titleName = context.getString(R.string.reset_pwd);
        String textLable = context.getString(R.string.new_pwd);
        String editHint = context.getString(R.string.new_pwd_hint);
        PopUpWindowCenterEditOne popUpWindowCenterEditOne = new PopUpWindowCenterEditOne(context, titleName, textLable, null, editHint);
        popUpWindowCenterEditOne.showPopUpWindow(new PopUpWindowCenterEditOne.OnRightClickListener() {
            @Override
            public void setOnclickListen(String textCheck, PopupWindow popupWindow) {
                ToastUtils.showMessageCenter(context, textCheck);
            }
        });

    }


    private void setTypeChoose() {
        String textOne = getString(R.string.all_status);
        String textTwo = getString(R.string.weiqiyong);
        String textThr = getString(R.string.daishenhe);
        String textFour = getString(R.string.yiqianyue);
        // The array order fixes the position passed back: tapping the third entry, the daishenhe
        // text, toasts "position2".
        String[] items = new String[]{textOne, textTwo, textThr, textFour};
        // btnFuncotion is passed as the anchor view for this top popup.
        PopUpWindow popUpWindow = new PopUpWindow(context, items, null, btnFuncotion);
        popUpWindow.showPopUpWindow(new PopUpWindow.OnitemClickListener() {
            @Override
            public void onItemClick(int position) {
                ToastUtils.showMessageCenter(context, "position" + position);
            }
        });
    }

    private void setSweetHint() {
        String textHint = context.getString(R.string.careful_for_delete);
        // Confirmation popup with one message; the listener fires only for the confirm action and
        // toasts "sure".
        PopUpWindowCenter popUpWindowCenterList = new PopUpWindowCenter(context, textHint);
        popUpWindowCenterList.showPopUpWindow(new PopUpWindowCenter.OnRightClickListener() {
            @Override
            public void setOnclickListen() {
                ToastUtils.showMessageCenter(context, "sure");
            }
        });
    }

    private void setTranslateHead() {

        String titleName = getString(R.string.translate_salesman);
        String headName = getString(R.string.channel);
        // Two header choices; each head callback below supplies the list shown for one header.
        String[] headItems = new String[]{"渠道商","运营商"};
        TranslatePopUtil.getInstance(context)
                .setHeadPopUpwindow(titleName,headName,"张某某的小屋",headItems
        , new TranslatePopUtil.OnHeadClickListener() {
            @Override
            public TransferSalesList[] setOnHeadOneClick() {
                TransferSalesList one = new TransferSalesList();
                one.setName("某某有线公司");
                TransferSalesList two = new TransferSalesList();
                two.setName("科技公司");
                TransferSalesList thr = new TransferSalesList();
                thr.setName("哈哈哈哈");
                TransferSalesList[] headOneList = {one, two, thr};
                return headOneList;
            }

            @Override
            public TransferSalesList[] setOnHeadTwoClick() {
                TransferSalesList one = new TransferSalesList();
                one.setName("某某公司");
                TransferSalesList two = new TransferSalesList();
                two.setName("张某某的小屋");
                TransferSalesList thr = new TransferSalesList();
                thr.setName("你好科技公司");
                TransferSalesList four = new TransferSalesList();
                four.setName("123");
                TransferSalesList five = new TransferSalesList();
                five.setName("互刷");
                TransferSalesList six = new TransferSalesList();
                six.setName("阿森纳记得那句");
                TransferSalesList[] headTwoList = {one, two, thr, four, five, six};

                return headTwoList;
            }

            @Override
            public TransferSalesList[] setOnHeadThrClick() {
                //无需此参数，返回空即可
                return null;
            }

            @Override
            public void setOnRightClick(String headNameCheck, TransferSalesList nameCheck, TransferSalesList personName) {
                // Reads the name of both selections, so a null selection from the widget would
                // throw NullPointerException here.
                ToastUtils.showMessageCenter(context, "headNameCheck:" + headNameCheck + "..nameCheck:" + nameCheck.getName()+"..personName:"+personName.getName());
            }

            @Override
            public TransferSalesList[] allPerson() {
                TransferSalesList one = new TransferSalesList();
                one.setName("小一");
                TransferSalesList two = new TransferSalesList();
                two.setName("小二");
                TransferSalesList thr = new TransferSalesList();
                thr.setName("小三");
                TransferSalesList four = new TransferSalesList();
                four.setName("小四");
                TransferSalesList five = new TransferSalesList();
                five.setName("小五");
                TransferSalesList six = new TransferSalesList();
                six.setName("小六");
                TransferSalesList[] person = {one, two, thr, four, five, six};
                return person;
            }
        });
    }


    private void setTranslateNoHead() {

        String titleName = getString(R.string.translate_salesman);
        // Fixed header text passed as the current name for the popup without header choices.
        String headName = "张某某的小屋";
        TranslatePopUtil.getInstance(context)
                .setNoHeadPopUpwindow(titleName,headName, new TranslatePopUtil.OnNoHeadClickListener() {

            @Override
            public TransferSalesList[] allName() {
                TransferSalesList one = new TransferSalesList();
                one.setName("某某公司");
                TransferSalesList two = new TransferSalesList();
                two.setName("张某某的小屋");
                TransferSalesList thr = new TransferSalesList();
                thr.setName("你好科技公司");
                TransferSalesList four = new TransferSalesList();
                four.setName("123");
                TransferSalesList five = new TransferSalesList();
                five.setName("互刷");
                TransferSalesList six = new TransferSalesList();
                six.setName("阿森纳记得那句");
                TransferSalesList[] allName = {one, two, thr, four, five, six};
                return allName;
            }

            @Override
            public void setOnRightClick(String headNameCheck, TransferSalesList nameCheck, TransferSalesList personName) {
                // Same toast as the headed variant, and the same need for non-null selections.
                ToastUtils.showMessageCenter(context, "headNameCheck:" + headNameCheck + "..nameCheck:" + nameCheck.getName()+"..personName:"+personName.getName());
            }

            @Override
            public TransferSalesList[] allPerson() {
                TransferSalesList one = new TransferSalesList();
                one.setName("小一");
                TransferSalesList two = new TransferSalesList();
                two.setName("小二");
                TransferSalesList thr = new TransferSalesList();
                thr.setName("小三");
                TransferSalesList four = new TransferSalesList();
                four.setName("小四");
                TransferSalesList five = new TransferSalesList();
                five.setName("小五");
                TransferSalesList six = new TransferSalesList();
                six.setName("小六");
                TransferSalesList[] person = {one, two, thr, four, five, six};
                return person;
            }
        });
    }


    private void setHeadTranslateSalesman() {

        String titleName = getString(R.string.translate_salesman);
        String headName = getString(R.string.channel);
        // Three header choices, but only the first two callbacks return lists; the third returns
        // null.
        String[] headItems = new String[]{"运营商", "渠道商", "商户"};
        PopUpWindowCenterTitleList popUpWindowCenterTitleList = new PopUpWindowCenterTitleList(context, titleName, headItems);


        popUpWindowCenterTitleList.showPopUpWindow(new PopUpWindowCenterTitleList.OnRightClickListener() {
            @Override
            public TransferSalesList[] setOnHeadOneClick() {
                TransferSalesList one = new TransferSalesList();
                one.setName("某某有线公司");
                TransferSalesList two = new TransferSalesList();
                two.setName("科技公司");
                TransferSalesList thr = new TransferSalesList();
                thr.setName("哈哈哈哈");
                TransferSalesList[] headOneList = {one, two, thr};
                return headOneList;
            }

            @Override
            public TransferSalesList[] setOnHeadTwoClick() {
                TransferSalesList one = new TransferSalesList();
                one.setName("某某公司");
                TransferSalesList two = new TransferSalesList();
                two.setName("张某某的小屋");
                TransferSalesList thr = new TransferSalesList();
                thr.setName("你好科技公司");
                TransferSalesList four = new TransferSalesList();
                four.setName("123");
                TransferSalesList five = new TransferSalesList();
                five.setName("互刷");
                TransferSalesList six = new TransferSalesList();
                six.setName("阿森纳记得那句");
                TransferSalesList[] headTwoList = {one, two, thr, four, five, six};
                return headTwoList;
            }

            @Override
            public TransferSalesList[] setOnHeadThrClick() {
                return null;
            }

            // The widget passes its binding, layouts, list and popup; only the header name and
            // chosen entry are read, and the popup is dismissed after the toast.
            @Override
            public void setOnItemClick(PopupwindowCenterHeadListBinding bindingHead, LinearLayout listLinear, LinearLayout llHead,
                                       TextView tvTitle, ListView listView, PopupWindow popupWindow, String headName
                    , TransferSalesList transferSalesList) {
                ToastUtils.showMessageCenter(context, "headName:" + headName + "...name:" + transferSalesList.getName());
                popupWindow.dismiss();
            }



            // Left empty, so the confirm action in this popup does nothing.
            @Override
            public void setOnclickListen(PopupWindow popupWindow, TransferSalesList transferSalesList) {

            }


        });
    }

    /**
     * Flat list popup whose three entries are given at construction instead of through callbacks.
     */
    private void setTranslateSalesman() {
        String titleName = getString(R.string.translate_salesman);
        TransferSalesList one = new TransferSalesList();
        one.setName("某某有线公司");
        TransferSalesList two = new TransferSalesList();
        two.setName("科技公司");
        TransferSalesList thr = new TransferSalesList();
        thr.setName("哈哈哈哈");
        TransferSalesList[] data = {one, two, thr};

        PopUpWindowCenterList popUpWindowCenterList = new PopUpWindowCenterList(context, titleName, data);
        popUpWindowCenterList.showPopUpWindow(new PopUpWindowCenterList.OnRightClickListener() {
            @Override
            public void setOnclickListen(PopupWindow popupWindow, TransferSalesList transferSalesList) {
                ToastUtils.showMessageCenter(context, transferSalesList.getName());
            }

            @Override
            public void setOnItemClick(PopupwindowCenterHeadListBinding bindingHead, LinearLayout listLinear, ListView listView, PopupWindow popupWindow, TransferSalesList transferSalesList) {
                ToastUtils.showMessageCenter(context, transferSalesList.getName());
                popupWindow.dismiss();
            }
        });
    }
}
