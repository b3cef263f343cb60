/*
 * Captures EditPictureActivity's flContainer as it is drawn, saves that snapshot as a PNG under
 * /myTemp in the background, and hands the path to an ActionTask tagged 9 posted 500 ms later.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.os.Handler;

import com.blankj.utilcode.util.ImageUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import app.tasks.ActionTask;

public final class SaveTempImageCallback implements RxUtil.Callback {
    public final EditPictureActivity activity;

    public SaveTempImageCallback(EditPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        Bitmap bitmap = ImageUtils.view2Bitmap(this.activity.mDataBinding.flContainer);
        // Each run makes a new /myTemp file name, so earlier snapshots are not overwritten.
        String path = FileUtil.generateFilePath("/myTemp", ".png");
        ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG);
        observableEmitter.onNext(path);
    }

    @Override
    public final void accept(Object obj) {
        final String path = (String) obj;
        // The path is held final so the delayed task carries it.
        new Handler().postDelayed(new ActionTask(9, this, path), 500);
    }
}
