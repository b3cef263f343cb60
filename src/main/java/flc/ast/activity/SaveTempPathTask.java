/*
 * Renders EditPictureActivity's flContainer to a bitmap, writes it as PNG to a fresh /myTemp path
 * in the background, emits that path, and then posts an EventTask tagged 9 carrying it after 500
 * ms.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.os.Handler;

import com.blankj.utilcode.util.ImageUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import app.tasks.EventTask;

public final class SaveTempPathTask implements RxUtil.Callback {
    public final EditPictureActivity activity;

    public SaveTempPathTask(EditPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        Bitmap bitmap = ImageUtils.view2Bitmap(this.activity.mDataBinding.flContainer);
        String path = FileUtil.generateFilePath("/myTemp", ".png");
        ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG);
        observableEmitter.onNext(path);
    }

    @Override
    public final void accept(Object obj) {
        final String path = (String) obj;
        // The Handler created here binds to the looper of the thread that calls accept, so the
        // delayed task runs on that thread.
        new Handler().postDelayed(new EventTask(9, this, path), 500);
    }
}
