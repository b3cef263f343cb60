/*
 * Calls back into SelPictureActivity to load pictures once the requested permission is granted;
 * nothing happens on denial.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelPictureGrantCallback extends StkPermissionHelper.ACallback {
    public final SelPictureActivity activity;

    public SelPictureGrantCallback(SelPictureActivity selPictureActivity) {
        this.activity = selPictureActivity;
    }

    @Override
    public final void onGranted() {
        // Loading is deferred to this point so the media query only runs with the permission in
        // place.
        SelPictureActivity.callGetData(activity);
    }
}
