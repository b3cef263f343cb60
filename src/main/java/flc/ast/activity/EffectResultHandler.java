/*
 * Receives image-processing results for EffectActivity and, on success, makes the returned bitmap
 * the activity's edit bitmap and shows it in ivEffectImg. The mode picks one of three private
 * handlers, but all three have identical bodies, so the mode does not change the outcome.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import listener.ResultListener;

public final class EffectResultHandler implements ResultListener {
    public final int mode;
    public final EffectActivity activity;

    public EffectResultHandler(EffectActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean success, String msg, Object object) {
        switch (this.mode) {
            case 0: {
                this.onResultC(success, msg, object);
                break;
            }
            case 1: {
                this.onResultB(success, msg, object);
                break;
            }
            default: {
                this.onResultA(success, msg, object);
            }
        }
    }

    private void onResultB(boolean success, String msg, Object object) {
        Bitmap bitmap = (Bitmap) object;
        // The progress dialog closes before the check, so it goes away on failure too.
        this.activity.dismissDialog();
        // On failure or a null bitmap the previous edit bitmap and display stay as they were.
        if (!success || bitmap == null) {
            return;
        }
        EffectActivity.setEditBitmap(this.activity, bitmap);
        // Displays the bitmap read back from the activity, which is the one just stored.
        this.activity.mDataBinding.ivEffectImg.setImageBitmap(EffectActivity.getEditBitmap(this.activity));
    }

    private void onResultA(boolean success, String msg, Object object) {
        Bitmap bitmap = (Bitmap) object;
        this.activity.dismissDialog();
        if (!success || bitmap == null) {
            return;
        }
        EffectActivity.setEditBitmap(this.activity, bitmap);
        this.activity.mDataBinding.ivEffectImg.setImageBitmap(EffectActivity.getEditBitmap(this.activity));

    }

    private void onResultC(boolean success, String msg, Object object) {
        Bitmap bitmap = (Bitmap) object;
        this.activity.dismissDialog();
        if (!success || bitmap == null) {
            return;
        }
        EffectActivity.setEditBitmap(this.activity, bitmap);
        this.activity.mDataBinding.ivEffectImg.setImageBitmap(EffectActivity.getEditBitmap(this.activity));

    }
}
