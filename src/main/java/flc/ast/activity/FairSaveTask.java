/*
 * Writes FairActivity's edit bitmap as PNG to a new /editDrafts file and to the album in the
 * background, emits the path, and then posts a TaskRunnable tagged 25 to run 500 ms later.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.os.Handler;

import com.blankj.utilcode.util.ImageUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import app.runner.TaskRunnable;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class FairSaveTask implements RxUtil.Callback {
    public final FairActivity activity;

    public FairSaveTask(FairActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        String filePath = FileUtil.generateFilePath("/editDrafts", ".png");
        // Saves the edit bitmap, the output of FairSmoothTask, rather than the source bitmap it
        // started from.
        ImageUtils.save(FairActivity.getEditBitmap(this.activity), filePath, Bitmap.CompressFormat.PNG);
        ImageUtils.save2Album(FairActivity.getEditBitmap(this.activity), Bitmap.CompressFormat.PNG);
        observableEmitter.onNext(filePath);
    }

    @Override
    public final void accept(Object obj) {
        new Handler().postDelayed(new TaskRunnable(this, 25), 500);
    }
}
