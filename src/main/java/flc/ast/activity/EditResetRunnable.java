/*
 * Reloads the picture at the given path through BitmapUtil and resets the blur view, setting the
 * activity's fields directly rather than through its static setters.
 */
package flc.ast.activity;

import imaging.BitmapUtil;

/**
 * Reloads the picture from the given path and resets the blur view.
 */
public class EditResetRunnable implements Runnable {
    public final EditPictureActivity owner;
    public final String path;
    public EditResetRunnable(EditPictureActivity owner, String path) {
        this.owner = owner;
        this.path = path;
    }
    @Override
    public void run() {
        owner.dismissDialog();
        owner.editBitmap = BitmapUtil.getBitmap(path);
        // mBitmap and editBitmap now hold the same bitmap object.
        owner.mBitmap = owner.editBitmap;
        owner.mDataBinding.ivEditPicture.setImageBitmap(owner.mBitmap);
        owner.mDataBinding.blurView.reset();
    }
}
