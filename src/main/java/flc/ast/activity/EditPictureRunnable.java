/*
 * Follow-up step for EditPictureActivity, chosen by mode: 0 fits the crop panel to the displayed
 * bitmap's bounds, 1 commits the edited bitmap as the new origin and reinitialises the adjust
 * controls, and any other mode commits it and clears every filter selection.
 */
package flc.ast.activity;

import android.graphics.RectF;

import flc.ast.bean.MyFilterBean;

import java.util.Iterator;

public final class EditPictureRunnable implements Runnable {
    public final int mode;
    public final EditPictureActivity activity;

    public EditPictureRunnable(EditPictureActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                RectF rectF = this.activity.mDataBinding.ivEditPicture.getBitmapRect();
                this.activity.mDataBinding.cropPanel.setCropRect(rectF);
                break;
            }
            case 1: {
                this.activity.dismissDialog();
                // The edit bitmap becomes the origin before it is shown, so later edits that start
                // from the origin build on this result.
                EditPictureActivity.setOriginBitmap(this.activity, EditPictureActivity.getEditBitmap(this.activity));
                this.activity.mDataBinding.ivEditPicture.setImageBitmap(EditPictureActivity.getOriginBitmap(this.activity));
                EditPictureActivity.callInitAdjust(this.activity);
                break;
            }
            default: {
                this.activity.dismissDialog();
                EditPictureActivity.setOriginBitmap(this.activity, EditPictureActivity.getEditBitmap(this.activity));
                this.activity.mDataBinding.ivEditPicture.setImageBitmap(EditPictureActivity.getOriginBitmap(this.activity));
                EditPictureActivity.resetOldFilterPos(this.activity);
                // Clears the flag on each filter item and refreshes the whole list, so no filter
                // shows as chosen after the commit.
                Iterator<MyFilterBean> iterator = EditPictureActivity.getFilterAdapter(this.activity).getValidData().iterator();
                while (iterator.hasNext()) {
                    iterator.next().selected = false;
                }
                EditPictureActivity.getFilterAdapter(this.activity).notifyDataSetChanged();
            }
        }
    }
}
