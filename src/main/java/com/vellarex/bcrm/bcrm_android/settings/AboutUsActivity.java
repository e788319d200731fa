/*
 * Shows the installed version name and, on a click, fetches the server's latest version and routes
 * the result. The view model compares the versions and looks for a downloaded package. This
 * activity only picks the outcome: a toast when the server version is not newer, UpdateActivity
 * with the package's URI when that package exists, otherwise DownloadService given the version.
 */
package com.vellarex.bcrm.bcrm_android.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.vellarex.bcrm.bcrm_android.application.component.service.DownloadService;
import com.vellarex.bcrm.bcrm_android.application.view.update.UpdateActivity;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseActivity;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityAboutUsBinding;
import com.vellarex.bcrm.bcrm_android.view.dialog.ProgressDialogCallback;
import com.vellarex.bcrm.bcrm_android.view.toast.SingleToast;
import com.vellarex.bcrm.bcrm_android.view.toast.ToastCallback;

import io.reactivex.functions.Consumer;

import java.io.File;

/**
 * 关于我们：显示当前版本，检查更新。有新版本时，已下载好的安装包交给 UpdateActivity 询问是否安装，
 * 否则由 DownloadService 下载（下载完成后安装）。
 */
public class AboutUsActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAboutUsBinding mBind;
    /**
     * The view model has no fields, so one instance serves every click.
     */
    private AboutUsViewModel mViewModel = new AboutUsViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(mBind.getRoot());

        mBind.tvVersion.setText("当前版本 V" + mViewModel.getVersionName(this));
        mBind.itemCheckUpdate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only itemCheckUpdate is registered, so any click starts a check. checkUpdate observes on
        // the main thread, so this consumer may start activities and show toasts.
        mViewModel.checkUpdate(mNetBuilder, new Consumer<String>() {
            @Override
            public void accept(String version) throws Exception {
                // Equal versions count as not newer. For example, server 1.2 and installed 1.2.0
                // compare equal and show the up-to-date toast.
                if (!mViewModel.isNewer(version, mViewModel.getVersionName(AboutUsActivity.this))) {
                    SingleToast.get().shortShow("当前已是最新版本");
                    return;
                }
                File apk = mViewModel.getDownloadedApk(AboutUsActivity.this, version);
                if (apk != null) {
                    // The URI travels as a string under downloadFileUriPath; isAboutActivity is
                    // set to true for launches from this screen.
                    startActivity(new Intent(AboutUsActivity.this, UpdateActivity.class)
                            .putExtra("downloadFileUriPath", getApkUri(apk).toString())
                            .putExtra("isAboutActivity", true));
                } else {
                    // Nothing is found for this version, so the service gets the version under
                    // ARG_VERSION.
                    startService(new Intent(AboutUsActivity.this, DownloadService.class)
                            .putExtra(DownloadService.ARG_VERSION, version));
                    SingleToast.get().shortShow("发现新版本V" + version + "，正在下载");
                }
            }
        }, new ProgressDialogCallback(this), new ToastCallback());
    }

    /**
     * 与 DownloadService 安装时相同：N 以上经 FileProvider
     */
    private Uri getApkUri(File apk) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name plus ".provider". FileProvider.getUriForFile
            // throws IllegalArgumentException when no provider with that authority covers the
            // file.
            return FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", apk);
        }
        return Uri.fromFile(apk);
    }
}
