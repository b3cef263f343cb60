/*
 * Starts the magnifier's camera view once the requested permission is granted, by calling the
 * activity's static callInitCameraView.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class MagnifierPermissionCallback extends StkPermissionHelper.ACallback {

    public final MagnifierActivity activity;

    public MagnifierPermissionCallback(MagnifierActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        MagnifierActivity.callInitCameraView(activity);
    }
}
