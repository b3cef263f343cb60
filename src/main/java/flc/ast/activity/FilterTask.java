/*
 * Applies one built-in filter, given by mode, to a copy of EditPictureActivity's origin bitmap in
 * the background, then stores the filtered copy as the edit bitmap and shows it.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.stark.imgedit.fliter.PhotoProcessing;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class FilterTask implements RxUtil.Callback {
    public final EditPictureActivity activity;
    public final int mode;

    public FilterTask(EditPictureActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // Copying from the origin each time means picking another filter replaces the last one
        // rather than layering on it.
        Bitmap bitmap = Bitmap.createBitmap(EditPictureActivity.getOriginBitmap(this.activity).copy(Bitmap.Config.ARGB_8888, true));
        PhotoProcessing.filterPhoto(bitmap, this.mode);
        observableEmitter.onNext(bitmap);
    }

    @Override
    public final void accept(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        this.activity.dismissDialog();
        if (bitmap == null) {
            return;
        }
        EditPictureActivity.setEditBitmap(this.activity, bitmap);
        this.activity.mDataBinding.ivEditPicture.setImageBitmap(bitmap);
    }
}
