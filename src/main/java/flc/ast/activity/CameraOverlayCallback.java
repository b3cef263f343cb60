/*
 * Stamps the overlay onto a captured photo. doBackground renders overlayLayout to a bitmap, draws
 * it onto a copy of the photo at the overlay's position scaled from preview to photo, and emits
 * the result. accept stores that bitmap in CameraActivity and shows it.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import flc.ast.databinding.ActivityCameraBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class CameraOverlayCallback implements RxUtil.Callback {
    public final CameraBitmapCallback owner;
    /**
     * Holds the captured photo passed in by CameraBitmapCallback, not the overlay; the overlay
     * image is rendered from overlayLayout.
     */
    public final Bitmap overlay;

    public CameraOverlayCallback(CameraBitmapCallback cameraBitmapCallback, Bitmap bitmap) {
        this.owner = cameraBitmapCallback;
        this.overlay = bitmap;
    }

    @Override
    public final void accept(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        com.stark.camera.kit.base.b cameraKit = this.owner.kit;
        CameraActivity.setPhotoBitmap((CameraActivity) cameraKit.b, bitmap);
        ((ActivityCameraBinding) ((CameraActivity) cameraKit.b).mDataBinding).ivPhoto.setImageBitmap(bitmap);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        CameraBitmapCallback cameraBitmapCallback = this.owner;
        Bitmap viewBitmap = com.blankj.utilcode.util.i_2.Z(((ActivityCameraBinding) ((CameraActivity) cameraBitmapCallback.kit.b).mDataBinding).overlayLayout);
        // Canvas draws only into a mutable bitmap, so the photo is copied as mutable ARGB_8888.
        Bitmap copy = this.overlay.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(copy);
        // Map the overlay's position in the preview onto the photo's size
        float width = ((float) (((ActivityCameraBinding) ((CameraActivity) cameraBitmapCallback.kit.b).mDataBinding).overlayLayout.getLeft() * copy.getWidth())) * 1.0f;
        float width2 = (float) ((ActivityCameraBinding) ((CameraActivity) cameraBitmapCallback.kit.b).mDataBinding).previewLayout.getWidth();
        float top = (float) (((ActivityCameraBinding) ((CameraActivity) cameraBitmapCallback.kit.b).mDataBinding).overlayLayout.getTop() * copy.getHeight());
        float height2 = (float) ((ActivityCameraBinding) ((CameraActivity) cameraBitmapCallback.kit.b).mDataBinding).previewLayout.getHeight();
        // Example: overlay left 100 in a 1000-wide preview over a 3000-wide photo gives x = 100 *
        // 3000 / 1000 = 300; y comes from the heights the same way.
        canvas.drawBitmap(viewBitmap, width / width2, (top * 1.0f) / height2, null);
        observableEmitter.onNext(copy);
    }
}
