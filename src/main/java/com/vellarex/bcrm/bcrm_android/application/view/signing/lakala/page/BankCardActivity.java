/*
 * Shows a bank-info screen with an edit area that starts hidden and is toggled by twGoEdit, and
 * opens the text of twWangzhi as a web address. On bnNext it checks three fields, packs them into
 * a LklSigingMessage, posts that inside an EventMsgBankMessage tagged "BANK_CARD_ACTIVITY" through
 * getaDefault(), and closes. bind and context are assigned only in initView, and every other hook
 * dereferences bind, so they rely on initView running first.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing.lakala.page;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsg;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsgBankMessage;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.lkl.LklSigingMessage;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.base.ui.baseactivity.BaseActivity;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.dialogedit.MaxLengthWatcher;
import com.vellarex.bcrm.bcrm_android.base.utils.StringUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityBankCardBinding;

/**
 * 银行卡 修改
 */

public class BankCardActivity extends BaseActivity implements View.OnClickListener{
    private ActivityBankCardBinding bind; //数据绑定实例
    /**
     * Same instance as this, typed as BankCardActivity, and used for the toast and blank-check
     * calls in setClick.
     */
    private BankCardActivity context; //当前页面

    @Override
    protected View initView() {
        //初始化ViewDataBinding页面
        bind = DataBindingUtil.bind(View.inflate(this, R.layout.activity_bank_card, null));
        context = this;
        return bind.getRoot();
    }

    @Override
    protected void initToolBar() {
        final Toolbar toolBar = bind.toolBar.toolBar;
        bind.setToolbar(new ToolBar(getResources().getString(R.string.yinhangxinxichaxun)));
        if (toolBar != null) {
            //标题
            setSupportActionBar(toolBar);
            //返回监听
            toolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The back arrow only closes the page, so nothing typed is posted unless
                    // bnNext was pressed.
                    finish();
                }
            });
        }
    }

    @Override
    protected Object initData() {
        //没有网络请求
        return "";
    }

    @Override
    protected void initEvent() {
        // The edit area starts collapsed on every launch, and twGoEdit flips this showEdit binding
        // value later.
        bind.setShowEdit(false); //默认隐藏编辑区域
        //修改
        bind.twGoEdit.setOnClickListener(this);
        //打开浏览器
        bind.twWangzhi.setOnClickListener(this);
        //下一步
        bind.bnNext.setOnClickListener(this);
        //限制长度
        bind.etKaihuhang.addTextChangedListener(new MaxLengthWatcher(45, bind.etKaihuhang, null));
        // Like the 45 passed for etKaihuhang just above, the two number fields each pass 12 as
        // their length limit.
        bind.etKaihuhanghao.addTextChangedListener(new MaxLengthWatcher(12, bind.etKaihuhanghao, null));
        bind.etQingsuanhanghao.addTextChangedListener(new MaxLengthWatcher(12, bind.etQingsuanhanghao, null));
    }


    @Override
    protected void onSubEvent(EventMsg eventMsg) {
        //订阅事件，无需处理
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tw_go_edit: //去修改
                // The current visibility of ltEdit serves as the toggle state: VISIBLE turns
                // showEdit off, while INVISIBLE or GONE both turn it on.
                if (bind.ltEdit.getVisibility() == View.VISIBLE) {
                    //显示状态，修改为隐藏
                    bind.setShowEdit(false);
                } else {
                    //隐藏状态，修改为显示
                    bind.setShowEdit(true);
                }
                break;
            case R.id.tw_wangzhi: //银行网址
                String bankUrl = bind.twWangzhi.getText().toString();
                //网址
                Intent intent = new Intent();
                // The shown text is used as the URI unchanged; if no installed app can view it,
                // startActivity throws ActivityNotFoundException.
                intent.setData(Uri.parse(bankUrl));
                intent.setAction(Intent.ACTION_VIEW);
                //启动
                startActivity(intent);
                break;
            case R.id.bn_next: //提交下一步
                //检测输入
                setClick();
                break;
        }
    }

    /**
     * Runs only from bnNext. All three trimmed fields must be non-empty, or else the
     * qingtianxiewan toast shows. Only kaihuhang is then passed to isContainBlank, and when that
     * returns true nothing is posted and the page stays open.
     */
    private void setClick() {
        //检测各种条件是否符合
        String kaihuhang = bind.etKaihuhang.getText().toString().trim(); //开户行
        String kaihuhanghao = bind.etKaihuhanghao.getText().toString().trim(); //开户行号
        String qingsuanhanghao = bind.etQingsuanhanghao.getText().toString().trim(); //清算行号
        //检测是否为空
        if (!TextUtils.isEmpty(kaihuhang) && !TextUtils.isEmpty(kaihuhanghao) && !TextUtils.isEmpty(qingsuanhanghao)) {
            //检测是否包含空格
            if (!StringUtils.isContainBlank(context, kaihuhang)) {
                //整合数据
                LklSigingMessage message = new LklSigingMessage();
                message.setOpenningBankName(kaihuhang);
                message.setOpenningBankNo(kaihuhanghao);
                message.setClearingBankNo(qingsuanhanghao);
                //通知展示页面修改
                EventMsgBankMessage msgBankMessage = new EventMsgBankMessage("BANK_CARD_ACTIVITY",
                        message);
                // Listeners match this event by the code "BANK_CARD_ACTIVITY". It is posted before
                // finish(), so it goes out while this page still exists.
                getaDefault().post(msgBankMessage);
                //退出当前页面
                BankCardActivity.this.finish();
            }
        }else {
            ToastUtils.showMessageCenter(context, getString(R.string.qingtianxiewan));
        }
    }

}
