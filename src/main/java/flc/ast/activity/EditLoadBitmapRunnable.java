package flc.ast.activity;

import imaging.BitmapUtil;

/**
 * Reloads the picture from the given path and clears the paint view.
 */
public class EditLoadBitmapRunnable implements Runnable {
    public final EditPictureActivity owner;
    public final String path;
    public EditLoadBitmapRunnable(EditPictureActivity owner, String path) {
        this.owner = owner;
        this.path = path;
    }
    @Override
    public void run() {
        owner.dismissDialog();
        // editBitmap and mBitmap share the reloaded bitmap. The paint view is cleared only after
        // the picture is shown.
        owner.editBitmap = BitmapUtil.getBitmap(path);
        owner.mBitmap = owner.editBitmap;
        owner.mDataBinding.ivEditPicture.setImageBitmap(owner.mBitmap);
        owner.mDataBinding.paintView.clear();
    }
}
