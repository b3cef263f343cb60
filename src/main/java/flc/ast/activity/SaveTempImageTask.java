package flc.ast.activity;

import android.graphics.Bitmap;
import android.os.Handler;

import com.blankj.utilcode.util.ImageUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class SaveTempImageTask implements RxUtil.Callback {
    public final EditPictureActivity activity;

    public SaveTempImageTask(EditPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // The bitmap comes from ImageUtils.view2Bitmap over flContainer. Each run gets a fresh
        // /myTemp path, and that path is what gets emitted.
        Bitmap bitmap = ImageUtils.view2Bitmap(this.activity.mDataBinding.flContainer);
        String path = FileUtil.generateFilePath("/myTemp", ".png");
        ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG);
        observableEmitter.onNext(path);
    }

    @Override
    public final void accept(Object obj) {
        final String path = (String) obj;
        // Hands the saved path to EditLoadBitmapRunnable after 500 ms.
        new Handler().postDelayed(new EditLoadBitmapRunnable(this.activity, path), 500);
    }
}
