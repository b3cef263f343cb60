/*
 * Saves the current photo under a new .png path in /homeDrafts, then returns the camera screen to
 * capture mode. doBackground passes the photo from CameraActivity with that path to Q, then passes
 * it to S, and emits an empty string when done. accept dismisses the dialog, passes save_success
 * to W_2.a, hides the photo and result views and shows the capture controls.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.W_2;

import flc.ast.R;
import flc.ast.databinding.ActivityCameraBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class CameraSaveCallback implements RxUtil.Callback {
    public final CameraActivity activity;

    public CameraSaveCallback(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        String generateFilePath = FileUtil.generateFilePath("/homeDrafts", ".png");
        Bitmap photoBitmap = CameraActivity.getPhotoBitmap(this.activity);
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
        com.blankj.utilcode.util.i_2.Q(photoBitmap, generateFilePath);
        com.blankj.utilcode.util.i_2.S(CameraActivity.getPhotoBitmap(this.activity));
        // The empty string carries no data; accept ignores it and only needs the signal.
        observableEmitter.onNext("");
    }

    @Override
    public final void accept(Object obj) {
        CameraActivity cameraActivity = this.activity;
        String str = (String) obj;
        cameraActivity.dismissDialog();
        W_2.a(R.string.save_success);
        ((ActivityCameraBinding) cameraActivity.mDataBinding).ivPhoto.setVisibility(8);
        ((ActivityCameraBinding) cameraActivity.mDataBinding).captureLayout.setVisibility(0);
        ((ActivityCameraBinding) cameraActivity.mDataBinding).resultLayout.setVisibility(8);
    }
}
