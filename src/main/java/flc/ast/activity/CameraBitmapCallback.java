/*
 * Receives the captured photo and switches the camera screen from its capture view to its result
 * view. With the overlay on, the photo goes to CameraOverlayCallback to be combined off the main
 * thread and stored when done; otherwise it is stored and shown at once.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.otaliastudios.cameraview.BitmapCallback;

import flc.ast.databinding.ActivityCameraBinding;

import stark.common.basic.utils.RxUtil;

public final class CameraBitmapCallback implements BitmapCallback {
    public final com.stark.camera.kit.base.b kit;

    public CameraBitmapCallback(com.stark.camera.kit.base.b cameraKit) {
        this.kit = cameraKit;
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        CameraActivity cameraActivity = (CameraActivity) this.kit.b;
        if (CameraActivity.isOverlayOn(cameraActivity)) {
            // ivPhoto is made visible below before CameraOverlayCallback sets its new image, so it
            // briefly shows whatever it held before.
            RxUtil.create(new CameraOverlayCallback(this, bitmap));
        } else {
            CameraActivity.setPhotoBitmap(cameraActivity, bitmap);
            ((ActivityCameraBinding) cameraActivity.mDataBinding).ivPhoto.setImageBitmap(bitmap);
        }
        ((ActivityCameraBinding) cameraActivity.mDataBinding).ivPhoto.setVisibility(0);
        ((ActivityCameraBinding) cameraActivity.mDataBinding).captureLayout.setVisibility(8);
        ((ActivityCameraBinding) cameraActivity.mDataBinding).resultLayout.setVisibility(0);
    }
}
