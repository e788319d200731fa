/*
 * Routes the four settings rows to their actions through one click listener that compares the
 * clicked view with the bound rows. The notification label is set in onResume rather than
 * onCreate, so it shows changes made in the system screen opened by openNotificationSettings.
 * Logout asks the server first and runs LogoutUtils.logout locally only from the success consumer.
 */
package com.vellarex.bcrm.bcrm_android.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.view.View;

import com.vellarex.bcrm.bcrm_android.base.refactor.BaseActivity;
import com.vellarex.bcrm.bcrm_android.base.utils.LogoutUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ActivitySettingsBinding;
import com.vellarex.bcrm.bcrm_android.rxjava.Null;
import com.vellarex.bcrm.bcrm_android.view.dialog.ProgressDialogCallback;
import com.vellarex.bcrm.bcrm_android.view.toast.SingleToast;
import com.vellarex.bcrm.bcrm_android.view.toast.ToastCallback;

import io.reactivex.functions.Consumer;

/**
 * 设置：消息提醒（系统的通知开关）、清除缓存、关于我们、退出登录
 */
public class SettingsActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySettingsBinding mBind;
    private SettingsViewModel mViewModel = new SettingsViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(mBind.getRoot());

        mBind.itemAlarm.setOnClickListener(this);
        mBind.itemClearCache.setOnClickListener(this);
        mBind.itemAboutUs.setOnClickListener(this);
        mBind.itemLogout.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从系统设置回来时刷新
        mBind.tvAlarm.setText(NotificationManagerCompat.from(this).areNotificationsEnabled() ? "已开启" : "已关闭");
    }

    @Override
    public void onClick(View v) {
        // Checked by identity against the binding's views; any other view does nothing.
        if (v == mBind.itemAlarm) {
            openNotificationSettings();
        } else if (v == mBind.itemClearCache) {
            // clearCache writes synchronously, so the stores are already empty when the toast
            // appears.
            mViewModel.clearCache(this);
            SingleToast.get().shortShow("缓存已清除");
        } else if (v == mBind.itemAboutUs) {
            startActivity(new Intent(this, AboutUsActivity.class));
        } else if (v == mBind.itemLogout) {
            // The local logout runs only inside the success consumer, so it depends on the server
            // request succeeding.
            mViewModel.logout(mNetBuilder, new Consumer<Null>() {
                @Override
                public void accept(Null aNull) throws Exception {
                    LogoutUtils.logout(SettingsActivity.this);
                }
            }, new ProgressDialogCallback(this), new ToastCallback());
        }
    }

    /**
     * 消息提醒的开关在系统的通知设置里
     */
    private void openNotificationSettings() {
        Intent intent;
        // From Android O the app's own notification page is opened by package extra; older
        // versions open the app details page, named by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", getPackageName(), null));
        }
        startActivity(intent);
    }
}
