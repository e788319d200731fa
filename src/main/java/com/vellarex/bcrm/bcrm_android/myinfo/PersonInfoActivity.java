/*
 * Shows the signed-in user's profile from locally saved data, without any network request.
 * onCreate inflates the view binding, asks PersonInfoViewModel once for the stored UserInfo, and
 * copies each field into its item row. Nothing updates the rows afterwards, so changed data
 * appears only when the screen is opened again.
 */
package com.vellarex.bcrm.bcrm_android.myinfo;

import android.os.Bundle;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.user.UserInfo;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseActivity;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityPersonInfoBinding;

/**
 * 个人信息：姓名、性别、状态、手机号、邮箱、所属运营商、创建时间
 */
public class PersonInfoActivity extends BaseActivity {

    private ActivityPersonInfoBinding mBind;
    private PersonInfoViewModel mViewModel = new PersonInfoViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityPersonInfoBinding.inflate(getLayoutInflater());
        setContentView(mBind.getRoot());

        UserInfo userInfo = mViewModel.getUserInfo();
        mBind.itemName.setRightText(userInfo.getName());
        // A sex of 0 picks R.string.nan and any other value picks R.string.nv; the status line
        // below likewise maps 0 to R.string.qiyong and any other value to R.string.zhuxiao.
        mBind.itemSex.setRightText(getString(userInfo.getSex() == 0 ? R.string.nan : R.string.nv));
        mBind.itemStatus.setRightText(getString(userInfo.getStatus() == 0 ? R.string.qiyong : R.string.zhuxiao));
        mBind.itemPhone.setRightText(userInfo.getMobilePhone());
        mBind.itemEmail.setRightText(userInfo.getEmail());
        mBind.itemOperator.setRightText(userInfo.getAgentName());
        mBind.itemCreateTime.setRightText(userInfo.getCreateTime());
    }
}
