/*
 * Applies smoothing and whitening at the given levels to FairActivity's source bitmap in the
 * background, then installs the result as the edit bitmap and shows it in ivFairImg.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.stark.imgedit.fliter.PhotoProcessing;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class FairSmoothTask implements RxUtil.Callback {
    public final FairActivity activity;
    public final int smoothLevel;
    public final int whiteLevel;

    public FairSmoothTask(FairActivity activity, int smoothLevel, int whiteLevel) {
        this.activity = activity;
        this.smoothLevel = smoothLevel;
        this.whiteLevel = whiteLevel;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // Works on a mutable ARGB_8888 copy, so each run starts again from the untouched source
        // instead of stacking on the previous result.
        Bitmap bitmap = Bitmap.createBitmap(FairActivity.getMyBitmap(this.activity).copy(Bitmap.Config.ARGB_8888, true));
        PhotoProcessing.handleSmoothAndWhiteSkin(bitmap, this.smoothLevel, this.whiteLevel);
        observableEmitter.onNext(bitmap);
    }

    @Override
    public final void accept(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        this.activity.dismissDialog();
        // Null output leaves the dialog closed and the image unchanged.
        if (bitmap == null) {
            return;
        }
        FairActivity.setEditBitmap(this.activity, bitmap);
        this.activity.mDataBinding.ivFairImg.setImageBitmap(bitmap);
    }
}
