/*
 * Turns the location overlay on once its permission is granted. It flags the overlay in
 * CameraActivity, switches the toggle icon to its on image, shows overlayLayout and then asks
 * CameraActivity to start locating.
 */
package flc.ast.activity;

import flc.ast.R;
import flc.ast.databinding.ActivityCameraBinding;

import stark.common.basic.utils.StkPermissionHelper;

public final class CameraLaunchCallback extends StkPermissionHelper.ACallback {
    public final CameraActivity activity;

    public CameraLaunchCallback(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public final void onGranted() {
        CameraActivity cameraActivity = this.activity;
        CameraActivity.enableOverlay(cameraActivity);
        ((ActivityCameraBinding) cameraActivity.mDataBinding).ivOverlaySwitch.setImageResource(R.drawable.ast_ic_on);
        ((ActivityCameraBinding) cameraActivity.mDataBinding).overlayLayout.setVisibility(0);
        CameraActivity.startLocation(cameraActivity);
    }
}
