/*
 * Delivers results from EffectActivity's image operations: a successful call with a non-null
 * bitmap replaces the activity's edit bitmap and updates ivEffectImg. Modes 0, 1 and other values
 * route to onResultC, onResultB and onResultA, whose bodies are the same, so any mode behaves
 * alike.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import listener.ResultListener;

public final class EffectResultListener implements ResultListener {
    public final int mode;
    public final EffectActivity activity;

    public EffectResultListener(EffectActivity activity, int mode) {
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

    private void onResultA(boolean success, String msg, Object object) {
        Bitmap bitmap = (Bitmap) object;
        // Dismissed first on every path, so a failed result still clears the dialog.
        this.activity.dismissDialog();
        // Both a false flag and a null object end here without touching the current image.
        if (!success || bitmap == null) {
            return;
        }
        // Storing before displaying keeps the activity's edit bitmap and the view in step, so a
        // later save through EffectSaveTask writes what is on screen.
        EffectActivity.setEditBitmap(this.activity, bitmap);
        this.activity.mDataBinding.ivEffectImg.setImageBitmap(EffectActivity.getEditBitmap(this.activity));

    }

    private void onResultB(boolean success, String msg, Object object) {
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
