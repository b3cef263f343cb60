/*
 * Saves EditPictureActivity's origin bitmap as PNG, to a new /editDrafts file and to the album, in
 * the background, emits the path, and then posts a TaskRunnable tagged 24 to run 500 ms later.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.os.Handler;

import com.blankj.utilcode.util.ImageUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import app.runner.TaskRunnable;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class SaveDraftTask implements RxUtil.Callback {
    public final EditPictureActivity activity;

    public SaveDraftTask(EditPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        String filePath = FileUtil.generateFilePath("/editDrafts", ".png");
        // It is the origin that is saved, so a filter shown but not yet committed by
        // EditPictureRunnable is not included.
        ImageUtils.save(EditPictureActivity.getOriginBitmap(this.activity), filePath, Bitmap.CompressFormat.PNG);
        ImageUtils.save2Album(EditPictureActivity.getOriginBitmap(this.activity), Bitmap.CompressFormat.PNG);
        observableEmitter.onNext(filePath);
    }

    @Override
    public final void accept(Object obj) {
        new Handler().postDelayed(new TaskRunnable(this, 24), 500);
    }
}
