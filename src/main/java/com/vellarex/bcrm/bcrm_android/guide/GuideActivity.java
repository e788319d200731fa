/*
 * Hosts the first-launch guide: on create it asks GuideActivityPermissionsDispatcher to check or
 * request storage, camera and Bluetooth permissions and shows GuideInFragment in the container.
 * When the intro pager is over-scrolled, next() swaps in GuideOutFragment with a fade.
 */
package com.vellarex.bcrm.bcrm_android.guide;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseActivity;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class GuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        // The permission check runs on every onCreate, including recreation, while the fragment is
        // added only on first creation.
        GuideActivityPermissionsDispatcher.requestPermissWithCheck(this);

        // On recreation the fragment manager restores the existing fragment, so adding another
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new GuideInFragment()).commit();
        }
    }

    /**
     * Called by the dispatcher once all four permissions are held; it has no work of its own.
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.BLUETOOTH})
    public void requestPermiss() {

    }

    @OnShowRationale(Manifest.permission.CAMERA)
    void showRationaleForCamera(PermissionRequest request) {
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    void showNeverAskForCamera() {
    }

    /**
     * Only a camera denial shows a message; the other three permissions have no denial handling
     * here.
     */
    @OnPermissionDenied(Manifest.permission.CAMERA)
    void showDeniedForCamera() {
        Toast.makeText(this, "需要相机权限", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results must be forwarded, or requestPermiss would never run after the system prompt.
        GuideActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public void next() {
        // replace removes GuideInFragment, and with no back stack entry the back key does not
        // return to it.
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.activity_fade_out).replace(R.id.container, new GuideOutFragment()).commit();
    }
}
