/*
 * Updates the app by installing a newer APK. When started with a version name, it looks for a
 * matching APK in the public Downloads directory and installs it at once if found. Otherwise it
 * deletes any file of that name, queues a DownloadManager download, and registers a
 * DownloadReceive that installs the file and stops the service when that download finishes. Before
 * any install, the APK's package name and signatures must match the running app. mIsCheckingUpdate
 * blocks overlapping starts until onDestroy clears it.
 */
package com.vellarex.bcrm.bcrm_android.application.component.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.vellarex.bcrm.bcrm_android.R;

import java.io.File;
import java.util.Arrays;

public class DownloadService extends Service {
    /**
     * Intent extra key for the version name; its value becomes part of the APK file name and is
     * compared with the archive's versionName.
     */
    public static final String ARG_VERSION = "ARG_VERSION";
    /**
     * Set on the first accepted start and only cleared in onDestroy, so later start commands are
     * ignored for the life of this service instance.
     */
    private boolean mIsCheckingUpdate = false;

    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && !mIsCheckingUpdate && !TextUtils.isEmpty("http://downloads.example/install/android-bcrm-app/app-release.apk")) {
            mIsCheckingUpdate = true;//标记正在检查更新
            // Becomes null when the extra is missing; string concatenation then writes "null" into
            // the file name instead of failing.
            String versionName = intent.getStringExtra(ARG_VERSION);
            //  获得文件名
            String fileName = getResources().getString(R.string.app_name) + versionName + ".apk";
            // Must point at the same file that setDestinationInExternalPublicDir in startDownload
            // writes, because the receiver installs from this path.
            String filePath = new File(Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName)
                    .getAbsolutePath();
            //下载目录中是否已有该版本的apk
            boolean installed = isAvilible(filePath, getPackageName(), versionName);
            if (installed) {
                //已有该版本的apk，直接安装
                if (!TextUtils.isEmpty(filePath)) {
                    installApk(new File(filePath));
                }
                // The installer runs as its own activity, so the service can stop right after
                // launching it.
                stopSelf();
            } else {
                //没有该版本的apk，删除旧文件后重新下载
                File f = new File(filePath);
                // If the old file can't be deleted, nothing is downloaded and mIsCheckingUpdate
                // stays true until the service is destroyed.
                if (!f.exists() || f.delete()) {
                    long id = startDownload(fileName);
                    // The receiver keeps this download id and path; it is registered on the
                    // service's context and unregistered only when the matching id arrives.
                    registerReceiver(new DownloadReceive(id, filePath), new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                }
            }
        }
        // After a sticky restart the system may pass a null intent, which the null check above
        // skips.
        return START_STICKY;
    }


    public void onDestroy() {
        super.onDestroy();
        mIsCheckingUpdate = false;
    }

    //开始下载
    public long startDownload(String filename) {
        // The returned enqueue id is what DownloadReceive compares against EXTRA_DOWNLOAD_ID to
        // recognise this download.
        DownloadManager dm = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse("http://downloads.example/install/android-bcrm-app/app-release.apk"));
        request.setMimeType("application/vnd.android.package-archive");
        //sdcard的目录下的download文件夹，必须设置
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);
        request.setTitle(getResources().getString(R.string.app_name));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        long id = dm.enqueue(request);
        return id;
    }

    //下载到本地后执行安装
    private void installApk(File f) {
        // An APK that fails the package or signature check is silently not installed.
        if (!isSignedLikeThisApp(f)) {
            return;
        }
        Intent installIntent = new Intent();
        installIntent.setAction(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            uri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", f);
        } else {
            uri = Uri.fromFile(f);
        }
        installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
        //启动新的Activity
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(installIntent);
    }

    //检查apk的包名和签名是否与本应用一致
    private boolean isSignedLikeThisApp(File f) {
        // False when the archive can't be read, belongs to another package or has no signatures.
        // True only when its signature array equals the installed app's array.
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(f.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || !getPackageName().equals(archive.packageName)
                || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo current = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares element by element, so both arrays must have the same length
            // and the same signatures in the same order.
            return Arrays.equals(archive.signatures, current.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /**
     * Inner class, so it can call the enclosing service's installApk, unregisterReceiver and
     * stopSelf.
     */
    class DownloadReceive extends BroadcastReceiver {
        private long mDownloadID;
        private String mFilePath;

        public DownloadReceive(long ID, String path) {
            mDownloadID = ID;
            mFilePath = path;
        }

        public void onReceive(Context context, Intent intent) {

            // A missing extra gives -1, which is checked against the stored id like any other
            // value.
            long id = intent.getLongExtra(
                    DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            // Completion broadcasts for other downloads are ignored, and the receiver stays
            // registered until its own id arrives.
            if (mDownloadID == id) {
                if (!TextUtils.isEmpty(mFilePath)) {
                    File f = new File(mFilePath);
                    // The download's final status isn't read here; if the file isn't a readable
                    // package, installApk's signature check rejects it.
                    installApk(f);
                }
                unregisterReceiver(this);
                stopSelf();
            }
        }
    }

    /**
     * Started service only; returning null means clients can't bind to it.
     */
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    //检查本地apk是否为本应用且版本名包含在新版本号中
    public boolean isAvilible(String path, String packageName, String newVersion) {
        final PackageManager packageManager = getPackageManager();//获取packagemanager
        PackageInfo packageInfo = packageManager.getPackageArchiveInfo(path,
                PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES);
        if (packageInfo == null) {
            return false;
        }
        String packageName1 = packageInfo.packageName;
        String versionName = packageInfo.versionName;
        if (packageName.equals(packageName1) && newVersion.contains(versionName)) {
            return true;
        }
        return false;

    }


}
