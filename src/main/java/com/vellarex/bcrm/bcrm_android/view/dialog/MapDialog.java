/*
 * Builds one geo intent for the address, asks the PackageManager which activities handle it, and
 * lets the user pick one by label in an AlertDialog. The same intent object is reused: the choice
 * only adds an explicit component, so the chosen app gets exactly the query that was matched.
 */
package com.vellarex.bcrm.bcrm_android.view.dialog;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;

import java.util.List;

/**
 * <pre>
 *     desc   : 选择地图应用导航到地址
 * </pre>
 * Lists the installed apps that open a geo address; the chosen one is started with the address as
 * its search query.
 */
public class MapDialog {

    private Context mContext;

    private String mAddress;

    public MapDialog(Context context, String address) {
        mContext = context;
        mAddress = address;
    }

    public void navi() {
        // The geo:0,0?q= form carries the address as a search query with no fixed coordinates.
        // Uri.encode escapes spaces and other characters, so "a b" becomes a%20b.
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(mAddress)));
        final PackageManager pm = mContext.getPackageManager();
        final List<ResolveInfo> apps = pm.queryIntentActivities(intent, 0);
        // With no matching app, only a toast is shown and no dialog opens.
        if (apps.isEmpty()) {
            ToastUtils.showMessageCenter(mContext, "未安装地图应用");
            return;
        }
        // names and apps share indexes, so the picked position maps straight back to its
        // ResolveInfo.
        String[] names = new String[apps.size()];
        for (int i = 0; i < apps.size(); i++) {
            names[i] = apps.get(i).loadLabel(pm).toString();
        }
        new AlertDialog.Builder(mContext)
                .setTitle("选择地图导航")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ResolveInfo app = apps.get(which);
                        // An explicit component starts the chosen app directly, without the system
                        // chooser.
                        intent.setComponent(new ComponentName(app.activityInfo.packageName, app.activityInfo.name));
                        mContext.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
