/*
 * Reloads the picture at the given path into the editor, replacing both the edit and the origin
 * picture, and clears any strokes on the paint view.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ImageUtils;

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
        // Same decode-and-origin step as the text reset; only the view cleared at the end differs.
        EditPictureActivity.setEditBitmap(owner, ImageUtils.getBitmap(path));
        EditPictureActivity.setOriginBitmap(owner, EditPictureActivity.getEditBitmap(owner));
        owner.mDataBinding.ivEditPicture.setImageBitmap(EditPictureActivity.getOriginBitmap(owner));
        owner.mDataBinding.drawingView.clear();
    }
}
