/*
 * Renders SplitActivity's puzzle view into a bitmap and saves it as a PNG both under /editDrafts
 * and to the album, on a background thread. When the save completes, it posts BackgroundTask with
 * index 1 to run 500 ms later.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.os.Handler;

import com.blankj.utilcode.util.ImageUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class SplitCaptureCallback implements RxUtil.Callback {
    public final SplitActivity activity;

    public SplitCaptureCallback(SplitActivity splitActivity) {
        this.activity = splitActivity;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // The bitmap captures the view as it is drawn at this moment, so later changes to the
        // puzzle are not included.
        Bitmap bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.puzzleView);
        String path = FileUtil.generateFilePath("/editDrafts", ".png");
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        ImageUtils.save(bitmap, path, format);
        ImageUtils.save2Album(bitmap, format);
        // The path only signals completion; accept does not read it.
        observableEmitter.onNext(path);
    }

    @Override
    public final void accept(Object obj) {
        new Handler().postDelayed(new BackgroundTask(this, 1), 500L);
    }
}
