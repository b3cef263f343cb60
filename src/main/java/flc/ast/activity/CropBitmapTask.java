/*
 * Cuts the region under EditPictureActivity's crop panel out of the full-resolution origin bitmap
 * in the background, then posts an EventTask tagged 8 carrying that bitmap 500 ms later.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;

import geometry.MatrixValues;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

import app.tasks.EventTask;

public final class CropBitmapTask implements RxUtil.Callback {
    public final EditPictureActivity activity;

    public CropBitmapTask(EditPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        RectF rectF = this.activity.mDataBinding.cropPanel.getCropRect();
        Matrix matrix = this.activity.mDataBinding.ivEditPicture.getImageViewMatrix();
        float[] values = new float[9];
        matrix.getValues(values);
        // invert the image matrix to map the crop rect from view space into bitmap space
        MatrixValues inverse = new MatrixValues(values).invert();
        matrix = new Matrix();
        matrix.setValues(inverse.getValues());
        matrix.mapRect(rectF);
        // The int casts drop fractions, and createBitmap needs the mapped rectangle to lie inside
        // the origin bitmap.
        observableEmitter.onNext(Bitmap.createBitmap(EditPictureActivity.getOriginBitmap(this.activity), (int) rectF.left, (int) rectF.top, (int) rectF.width(), (int) rectF.height()));
    }

    @Override
    public final void accept(Object obj) {
        final Bitmap bitmap = (Bitmap) obj;
        new Handler().postDelayed(new EventTask(8, this, bitmap), 500);
    }
}
