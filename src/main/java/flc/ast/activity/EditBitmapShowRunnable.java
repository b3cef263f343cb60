/*
 * Finishes loading a picture into the editor: hides the dialog, makes the bitmap both the edit and
 * the origin picture, shows it, then sets up cropping.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

/**
 * Shows the given bitmap as the picture being edited and sets up cropping.
 */
public class EditBitmapShowRunnable implements Runnable {
    public final EditPictureActivity owner;
    public final Bitmap bitmap;
    public EditBitmapShowRunnable(EditPictureActivity owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }
    @Override
    public void run() {
        owner.dismissDialog();
        EditPictureActivity.setEditBitmap(owner, bitmap);
        // The origin is taken from the edit picture just stored, so both start as the given
        // bitmap.
        EditPictureActivity.setOriginBitmap(owner, EditPictureActivity.getEditBitmap(owner));
        owner.mDataBinding.ivEditPicture.setImageBitmap(EditPictureActivity.getOriginBitmap(owner));
        EditPictureActivity.callInitCrop(owner);
    }
}
