package flc.ast.activity;

import android.graphics.Bitmap;

import listener.ResultListener;

/**
 * Mode 0 goes to onResultC, 1 to onResultB and any other value to onResultA. All three handlers
 * have the same body.
 */
public final class EffectResultListener implements ResultListener {
    public final int mode;
    public final EffectActivity activity;

    public EffectResultListener(EffectActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean bl, String string2, Object object) {
        switch (this.mode) {
            case 0: {
                this.onResultC(bl, string2, object);
                break;
            }
            case 1: {
                this.onResultB(bl, string2, object);
                break;
            }
            default: {
                this.onResultA(bl, string2, object);
            }
        }
    }

    private void onResultA(boolean bl, String string2, Object object) {
        Bitmap bitmap = (Bitmap) object;
        this.activity.dismissDialog();
        // The dialog is dismissed in every case. A failed result or a null bitmap leaves
        // editBitmap and the image view as they were.
        if (!bl || bitmap == null) {
            return;
        }
        EffectActivity.setEditBitmap(this.activity, bitmap);
        // Displays the stored edit bitmap rather than the local one, so view and state stay in
        // step.
        this.activity.mDataBinding.ivEffectImg.setImageBitmap(EffectActivity.getEditBitmap(this.activity));

    }

    private void onResultB(boolean bl, String string2, Object object) {
        Bitmap bitmap = (Bitmap) object;
        this.activity.dismissDialog();
        if (!bl || bitmap == null) {
            return;
        }
        EffectActivity.setEditBitmap(this.activity, bitmap);
        this.activity.mDataBinding.ivEffectImg.setImageBitmap(EffectActivity.getEditBitmap(this.activity));

    }

    private void onResultC(boolean bl, String string2, Object object) {
        Bitmap bitmap = (Bitmap) object;
        this.activity.dismissDialog();
        if (!bl || bitmap == null) {
            return;
        }
        EffectActivity.setEditBitmap(this.activity, bitmap);
        this.activity.mDataBinding.ivEffectImg.setImageBitmap(EffectActivity.getEditBitmap(this.activity));

    }
}
