/*
 * Joins the pictures listed in SplitActivity.listPath into one bitmap, side by side or stacked
 * depending on vertical, and shows it on the activity. doBackground decodes, rotates and joins the
 * pictures, then emits the result. accept casts its argument back to that bitmap, closes the
 * progress dialog, reports memory trouble and passes the bitmap to setOriBitmap. The two methods
 * share the activity's isPicTooLarge flag, which doBackground resets first.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.davemorrissey.labs.subscaleview.ImageSource;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class SplitTask implements RxUtil.Callback {
    public final SplitActivity activity;
    public final boolean vertical;

    public SplitTask(SplitActivity activity, boolean vertical) {
        this.activity = activity;
        this.vertical = vertical;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        SplitActivity activity = this.activity;
        boolean vertical = this.vertical;
        // Cleared at the start so a warning from an earlier run is not repeated.
        activity.isPicTooLarge = false;
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(SplitActivity.listPath.get(0));
            // Each picture is turned upright by its stored rotation degree, about its centre,
            // before joining. A picture that can't be decoded is left out.
            if (bitmap != null) bitmap = ImageUtils.rotate(bitmap, ImageUtils.getRotateDegree(SplitActivity.listPath.get(0)), bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            // The first decoded picture seeds the result and each later one is joined onto it.
            // For example, three paths give two joins.
            for (int i = 1; i < SplitActivity.listPath.size(); i++) {
                Bitmap picture = BitmapFactory.decodeFile(SplitActivity.listPath.get(i));
                if (picture == null) continue;
                Bitmap bitmapP = ImageUtils.rotate(picture, ImageUtils.getRotateDegree(SplitActivity.listPath.get(i)), picture.getWidth() / 2, picture.getHeight() / 2);
                // If the first picture could not be decoded, the first later one that can be
                // decoded becomes the start.
                if (bitmap == null) {
                    bitmap = bitmapP;
                } else if (!vertical) {
                    bitmap = SplitActivity.joinHorizontal(activity, bitmap, bitmapP);
                } else {
                    bitmap = SplitActivity.joinVertical(activity, bitmap, bitmapP);
                }
            }
        } catch (OutOfMemoryError e) {
            // Running out of memory stops the joining, but the bitmap built so far, or null, is
            // still emitted; this flag makes accept show a toast.
            activity.isPicTooLarge = true;
        }
        emitter.onNext(bitmap);
    }

    @Override
    public final void accept(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        SplitActivity activity = this.activity;
        activity.dismissDialog();
        if (activity.isPicTooLarge) {
            ToastUtils.showShort(2131755880);
        }
        // The view is updated only for a non-null result, but setOriBitmap receives the value
        // either way.
        if (bitmap != null) activity.mDataBinding.ivPinTu.setImage(ImageSource.bitmap(bitmap));
        SplitActivity.setOriBitmap(activity, bitmap);
    }
}
