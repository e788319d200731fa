/*
 * Checks the update flow behind the about screen. item_check_update fetches the stub server's
 * version.json, and the outcome depends on the served version and on whether a matching package
 * already sits in the public Downloads directory. downloadedApk plants such a package. It points
 * the shadow external storage at the class-wide temporary folder, creates an empty file named from
 * app_name plus the version, and registers archive info for it with the package manager's shadow.
 * The tests then follow the intents the app fires: a service start for DownloadService, or an
 * ACTION_VIEW install intent through the app's provider authority.
 */
package com.vellarex.bcrm.bcrm_android.settings;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;

import com.vellarex.bcrm.bcrm_android.AppTestBase;
import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.service.DownloadService;
import com.vellarex.bcrm.bcrm_android.application.view.update.UpdateActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AboutUsTest extends AppTestBase {

    /** One storage root for the class: FileProvider keeps the roots it saw first. */
    @ClassRule
    public static TemporaryFolder storage = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aboutShowsTheVersionAndTheSameVersionIsUpToDate() {
        openAboutUs();
        // With the served version left unchanged, the check ends in the up-to-date toast. No
        // service is started and the about screen stays current.
        assertEquals("当前版本 V1.0.0", host.text("tv_version"));

        host.click("item_check_update");
        host.until("the answer", () -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.requests("/install/android-app/version.json").size());
        assertTrue(host.current() instanceof AboutUsActivity);
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void aNewerVersionAlreadyDownloadedLeadsToTheInstallPrompt() throws IOException {
        // Serving 1.2.0 makes the check go past the up-to-date answer.
        server.state().object("version").addProperty("version", "1.2.0");
        // A file for this app's package and version 1.2.0 is already present, so the app offers to
        // install instead of downloading.
        File apk = downloadedApk("1.2.0", app.getPackageName());
        openAboutUs();

        host.click("item_check_update");
        host.until("the install prompt", () -> host.current() instanceof UpdateActivity);
        // The focus change is sent by hand and the host settled before the prompt texts are read,
        // since Robolectric does not deliver window focus on its own.
        host.current().onWindowFocusChanged(true);
        host.settle();
        assertEquals("已为您准备好最新版本", host.text("sweet_text"));
        assertEquals("是否立即安装？", host.text("hint_text_view"));

        // Accepting yields an install intent for the planted file through the provider with read
        // permission granted, and the prompt finishes.
        host.view("right_text_view").performClick();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(app.getPackageName() + ".provider", install.getData().getAuthority());
        assertTrue(install.getData().getPath().endsWith(apk.getName()));
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue(host.current().isFinishing());
    }

    @Test
    public void aNewerVersionNotYetDownloadedIsDownloadedAndThenInstalled() throws IOException {
        server.state().object("version").addProperty("version", "1.2.0");
        // a file of another app under that name is not taken for the new version
        downloadedApk("1.2.0", "com.example.other");
        openAboutUs();

        host.click("item_check_update");
        // Because the file's package differs, the app announces the new version and starts
        // DownloadService with 1.2.0 as ARG_VERSION.
        host.until("the answer", () -> "发现新版本V1.2.0，正在下载".equals(ShadowToast.getTextOfLatestToast()));
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), start.getComponent().getClassName());
        assertEquals("1.2.0", start.getStringExtra(DownloadService.ARG_VERSION));

        // The service is run by hand with the captured intent, and it queues exactly one
        // DownloadManager request.
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        Cursor queued = downloads.query(new DownloadManager.Query());
        queued.moveToFirst();
        // The queued id is read from the query cursor. It is used both to fetch the request and to
        // name it in the completion broadcast.
        long id = queued.getLong(queued.getColumnIndex(DownloadManager.COLUMN_ID));
        DownloadManager.Request request = shadowOf(downloads).getRequest(id);
        assertEquals("http://downloads.example/install/android-bcrm-app/app-release.apk", shadowOf(request).getUri().toString());
        assertTrue(shadowOf(request).getDestination().getPath().endsWith("BCRM1.2.0.apk"));

        // the download completes: the package is handed to the installer
        File apk = downloadedApk("1.2.0", app.getPackageName());
        // The package file is planted only after the request was queued, then the completion
        // broadcast names the queued id. Idling the main looper lets the app's receiver run and
        // start the install.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertTrue(install.getData().getPath().endsWith(apk.getName()));
    }

    private void openAboutUs() {
        // Each test sets up the served version and files before calling this, since the check
        // reads them when tapped.
        login("service_senior", "Pass0001").click("rb_me").click("item_settings").click("item_about_us");
        assertTrue(host.current() instanceof AboutUsActivity);
    }

    /** A package file in the public Downloads directory, as DownloadManager leaves it. */
    private File downloadedApk(String version, String packageName) throws IOException {
        File root = storage.getRoot();
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        // Both roots point at the same class-wide folder, so every call within the class uses one
        // storage root.
        ShadowEnvironment.setExternalStoragePublicDirectory(root.toPath());
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        File apk = new File(downloads, app.getString(R.string.app_name) + version + ".apk");
        // The file is empty; what the app learns about it comes from the archive info registered
        // below.
        apk.createNewFile();
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = version;
        // signed like the installed app
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        installed.signatures = new Signature[]{new Signature("0a0b0c")};
        // The installed package and the archive share one signature array, so comparing their
        // signatures finds them equal.
        info.signatures = installed.signatures;
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk.getAbsolutePath(), info);
        return apk;
    }
}
