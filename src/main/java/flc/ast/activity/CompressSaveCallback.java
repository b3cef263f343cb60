/*
 * Runs the compress-and-save job for CompressActivity: in the background it takes the activity's
 * bitmap, round-trips it through JPEG at quality 50, writes the result both as a new .jpg under
 * /editDrafts and to the album, and emits true. On the main thread, accept ignores that value and
 * posts a TaskRunnable tagged 23 to run 500 ms later.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import com.blankj.utilcode.util.ImageUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.ByteArrayOutputStream;

import app.runner.TaskRunnable;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class CompressSaveCallback implements RxUtil.Callback {
    public final CompressActivity activity;

    public CompressSaveCallback(CompressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        Bitmap bitmap = CompressActivity.getBitmap(this.activity);
        byte[] bitmap2Bytes;
        // A missing or zero-sized bitmap skips encoding, leaving the bytes null.
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            bitmap2Bytes = null;
        } else {
            // re-encode as JPEG at quality 50 to shrink the image
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
            bitmap2Bytes = byteArrayOutputStream.toByteArray();
        }
        // Null or empty bytes give a null bitmap, and decodeByteArray also returns null on
        // failure. That null is still passed on with the .jpg path.
        Bitmap compressed = (bitmap2Bytes == null || bitmap2Bytes.length == 0) ? null : BitmapFactory.decodeByteArray(bitmap2Bytes, 0, bitmap2Bytes.length);
        String filePath = FileUtil.generateFilePath("/editDrafts", ".jpg");
        // Both saves encode at quality 50 again, so the stored file is the decoded image
        // compressed a second time.
        ImageUtils.save(compressed, filePath, Bitmap.CompressFormat.JPEG, 50);
        ImageUtils.save2Album(compressed, Bitmap.CompressFormat.JPEG, 50);
        observableEmitter.onNext(Boolean.TRUE);
    }

    @Override
    public final void accept(Object obj) {
        new Handler().postDelayed(new TaskRunnable(this, 23), 500);
    }
}
