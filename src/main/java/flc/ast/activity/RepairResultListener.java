package flc.ast.activity;

import android.graphics.Bitmap;

import listener.ResultListener;

/**
 * Result callback of a vision-AI request; kind chooses the screen it answers (21: RepairActivity's
 * old-photo repair).
 */
public final class RepairResultListener implements ResultListener<Bitmap> {
    public final Object target;
    public final int kind;

    public RepairResultListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onResult(boolean success, String msg, Bitmap bitmap) {
        RepairActivity activity = (RepairActivity) target;
        // The dialog closes in every case; a failed or empty answer keeps the picture shown.
        activity.dismissDialog();
        if (!success || bitmap == null) {
            return;
        }
        RepairActivity.setEditBitmap(activity, bitmap);
        activity.mDataBinding.ivImage.setImageBitmap(bitmap);
    }
}
