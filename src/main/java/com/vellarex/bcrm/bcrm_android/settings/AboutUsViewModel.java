/*
 * Holds the version logic of the about screen. It reads the installed version name, fetches the
 * server's version through the caller's NetBuilder, compares dotted versions, and looks for a
 * matching package in the public Downloads folder. It keeps no state, so the activity may call
 * these methods in any order.
 */
package com.vellarex.bcrm.bcrm_android.settings;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Environment;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseViewModel;
import com.vellarex.bcrm.bcrm_android.base.utils.utils.Utils;
import com.vellarex.bcrm.bcrm_android.network.NetBuilder;
import com.vellarex.bcrm.bcrm_android.network.RetrofitClient;
import com.vellarex.bcrm.bcrm_android.network.callback.NetCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;

/**
 * 关于我们：当前版本和检查更新
 */
class AboutUsViewModel extends BaseViewModel {

    String getVersionName(Context context) {
        return Utils.getVerName(context, "");
    }

    /**
     * 服务器上最新的版本号
     */
    void checkUpdate(NetBuilder netBuilder, Consumer<String> consumer, NetCallback... callbacks) {
        // Observed on the main thread so the consumer can touch views directly.
        netBuilder.request(RetrofitClient.get().checkUpdate().observeOn(AndroidSchedulers.mainThread()), consumer, callbacks);
    }

    /**
     * 按"."分开的数字逐段比较，newVersion 比 currentVersion 新时为 true
     */
    boolean isNewer(String newVersion, String currentVersion) {
        String[] newParts = newVersion.split("\\.");
        String[] currentParts = currentVersion.split("\\.");
        // Runs over the longer list of parts, and a missing part counts as 0, so 1.2 equals 1.2.0.
        // Example: 1.10 against 1.9 compares 10 with 9 and returns true, which a string comparison
        // would not. Each part must parse as an int, or Integer.parseInt throws
        // NumberFormatException.
        for (int i = 0; i < Math.max(newParts.length, currentParts.length); i++) {
            int n = i < newParts.length ? Integer.parseInt(newParts[i].trim()) : 0;
            int c = i < currentParts.length ? Integer.parseInt(currentParts[i].trim()) : 0;
            if (n != c) {
                return n > c;
            }
        }
        // Every part matched, so the versions are equal and the new one is not newer.
        return false;
    }

    /**
     * 下载目录中已下载好的该版本安装包（文件名和检查与 DownloadService 相同），没有时为 null
     */
    File getDownloadedApk(Context context, String version) {
        // The expected name is app name + version + ".apk" in the public Downloads folder; e.g.
        // version 2.1 gives <app name>2.1.apk.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                context.getString(R.string.app_name) + version + ".apk");
        PackageInfo archive = context.getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), 0);
        // getPackageArchiveInfo gives null for a missing or unreadable file. A file is accepted
        // only if it parses, carries this app's package name, and its versionName is contained in
        // the requested version string.
        if (archive != null && context.getPackageName().equals(archive.packageName) && version.contains(archive.versionName)) {
            return file;
        }
        return null;
    }
}
