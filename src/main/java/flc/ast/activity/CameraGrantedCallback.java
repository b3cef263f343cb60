/*
 * Runs once camera permission is granted: initialises the camera, then sets the screen up by the
 * static CameraActivity.kind. Kind 1 runs setupKindOne, switches the mode icon and applies a
 * filter. Kind 2 hides the capture controls and shows the kind-two panel, and kind 3 runs
 * setupKindThree. Any other kind gets only the camera.
 */
package flc.ast.activity;

import com.otaliastudios.cameraview.filter.Filters;

import flc.ast.R;
import flc.ast.databinding.ActivityCameraBinding;

import stark.common.basic.utils.StkPermissionHelper;

public final class CameraGrantedCallback extends StkPermissionHelper.ACallback {
    public final CameraActivity activity;

    public CameraGrantedCallback(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public final void onGranted() {
        CameraActivity cameraActivity = this.activity;
        CameraActivity.initCamera(cameraActivity);
        int kind = CameraActivity.kind;
        // Kind 1 is handled after this branch, so kinds 2 and 3 must return early to skip it.
        if (kind != 1) {
            if (kind == 2) {
                ((ActivityCameraBinding) cameraActivity.mDataBinding).captureLayout.setVisibility(8);
                ((ActivityCameraBinding) cameraActivity.mDataBinding).kindTwoLayout.setVisibility(0);
                return;
            } else if (kind == 3) {
                CameraActivity.setupKindThree(cameraActivity);
                return;
            } else {
                return;
            }
        }
        CameraActivity.setupKindOne(cameraActivity);
        ((ActivityCameraBinding) cameraActivity.mDataBinding).ivModeIcon.setImageResource(R.drawable.ast_ic_water);
        ((ActivityCameraBinding) cameraActivity.mDataBinding).cameraView.setFilter(Filters.values()[4].newInstance());
    }
}
