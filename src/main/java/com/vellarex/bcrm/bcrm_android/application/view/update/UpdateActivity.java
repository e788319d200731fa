/*
 * Shows a one-time install prompt for a downloaded APK and hands the APK's URI, received as an
 * intent extra, to the system package installer. onCreate styles the status bar, adds the activity
 * to the application's activity list and stores the extras. The dialog waits for the first window
 * focus. Its right button starts the installer and its left button closes the activity. onResume
 * and onPause open and close the analytics session.
 */
package com.vellarex.bcrm.bcrm_android.application.view.update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.global.MyApplication;
import com.vellarex.bcrm.bcrm_android.application.view.search.StatusBarUtil;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.popupwindow.center.PopUpWindowCenterUpdate;
import com.umeng.analytics.MobclickAgent;

import qiu.niorgai.StatusBarCompat;

public class UpdateActivity extends Activity {

    /**
     * Set on the first focus gain, so later focus changes (returning from the popup or from
     * another app) do not open a second dialog.
     */
    private boolean isOpen = false;
    private String downloadFileUriPath;
    private boolean isAboutActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        StatusBarCompat.setStatusBarColor(this, this.getResources().getColor(R.color.themeColor));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上
            StatusBarCompat.translucentStatusBar(this, true);
        } else {
            StatusBarCompat.setStatusBarColor(this, this.getResources().getColor(R.color.themeColor));
        }
        MyApplication.getInstance().addActivity(this);
        /*改变字体颜色*/
        StatusBarUtil.StatusBarLightMode(this);
        Intent intent = getIntent();
        downloadFileUriPath = intent.getStringExtra("downloadFileUriPath");
        // Defaults to false, which selects the standard title in showUpdateDialog.
        isAboutActivity = intent.getBooleanExtra("isAboutActivity", false);
        String systemVersion = Build.VERSION.SDK;
        String phoneBrand = Build.MODEL;
        String androidVersion = Build.VERSION.RELEASE;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The popup waits until the window has focus, because a popup window needs the activity's
        // window to be attached before it can be shown.
        if (hasFocus && !isOpen) {
            isOpen = true;
            showUpdateDialog();
        }
    }

    private void showUpdateDialog() {
        String title = getString(R.string.yiweininzhunbei);

        // Launches flagged as coming from the about screen get a different title string; the
        // confirm text is the same either way.
        if (isAboutActivity) {
            title = getString(R.string.yiweininzhunbeizui);
        }

        String sureContent = getString(R.string.shifouanzhuang);

        PopUpWindowCenterUpdate popUpWindowCenter = new PopUpWindowCenterUpdate(this, title, sureContent);
        popUpWindowCenter.showPopUpWindow(new PopUpWindowCenterUpdate.OnRightClickListener() {
            @Override
            public void setOnRightClickListen() {
                doYourself();
            }

            @Override
            public void setOnLeftClickListen() {
                finish();
            }
        });
    }

    /*安装app*/
    private void doYourself() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // The extra must be present, because Uri.parse rejects a null string.
        Uri uri = Uri.parse(downloadFileUriPath);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The installer may only read a FileProvider (content:) URI with this grant.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
        // Finishing right after the hand-off leaves nothing of the prompt on the back stack when
        // the installer returns.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
