/*
 * Writes RepairActivity's edited bitmap as a PNG to a new path under /editDrafts and also to the
 * photo album, on a background thread. On completion it dismisses the progress dialog, shows a
 * toast and returns to HomeActivity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class RepairSaveCallback implements RxUtil.Callback {
    public final RepairActivity activity;

    public RepairSaveCallback(RepairActivity repairActivity) {
        this.activity = repairActivity;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        String path = FileUtil.generateFilePath("/editDrafts", ".png");
        // The edited bitmap is read from the activity at save time, so it must already be set.
        Bitmap bitmap = RepairActivity.getEditBitmap(activity);
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        ImageUtils.save(bitmap, path, format);
        ImageUtils.save2Album(RepairActivity.getEditBitmap(activity), format);
        // The emitted path is not used by accept.
        emitter.onNext(path);
    }

    @Override
    public final void accept(Object obj) {
        RepairActivity activity = this.activity;
        activity.dismissDialog();
        ToastUtils.showShort(2131756022);
        activity.startActivity(HomeActivity.class);
    }
}
