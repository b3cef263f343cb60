/*
 * Saves EffectActivity's current edit bitmap as a PNG, once as a new file under /editDrafts and
 * once to the album, in the background, emitting the file path. Afterwards it closes the dialog,
 * shows a toast and opens HomeActivity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class EffectSaveTask implements RxUtil.Callback {
    public final EffectActivity activity;

    public EffectSaveTask(EffectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // A new path is generated per run, so repeated saves write separate files.
        String filePath = FileUtil.generateFilePath("/editDrafts", ".png");
        ImageUtils.save(EffectActivity.getEditBitmap(this.activity), filePath, Bitmap.CompressFormat.PNG);
        ImageUtils.save2Album(EffectActivity.getEditBitmap(this.activity), Bitmap.CompressFormat.PNG);
        observableEmitter.onNext(filePath);
    }

    @Override
    public final void accept(Object obj) {
        // The emitted path is not read here.
        this.activity.dismissDialog();
        // Unlike the sibling save tasks, this runs right away, with no Handler delay: a toast from a
        // resource id, then HomeActivity starts.
        ToastUtils.showShort(2131756022);
        this.activity.startActivity(HomeActivity.class);
    }
}
