/*
 * Checks the four guide permissions for GuideActivity and calls its requestPermiss once all are
 * granted, either at once when they are already held or after the system prompt answers.
 */
package com.vellarex.bcrm.bcrm_android.guide;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class GuideActivityPermissionsDispatcher {
  private static final String[] PERMISSION_REQUESTPERMISS = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.BLUETOOTH"};

  /**
   * Request code 0 matches the result back to this request in onRequestPermissionsResult.
   */
  private static final int REQUEST_REQUESTPERMISS = 0;

  private GuideActivityPermissionsDispatcher() {
  }

  static void requestPermissWithCheck(GuideActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTPERMISS)) {
      target.requestPermiss();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_REQUESTPERMISS, REQUEST_REQUESTPERMISS);
    }
  }

  static void onRequestPermissionsResult(GuideActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_REQUESTPERMISS:
      // For a target SDK below 23 with the permissions still not held, it returns without calling
      // requestPermiss.
      if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTPERMISS)) {
        return;
      }
      // Every entry in grantResults must be granted; a single denial skips the call.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.requestPermiss();
      }
      break;
      default:
      break;
    }
  }
}
