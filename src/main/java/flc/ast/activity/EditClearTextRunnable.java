/*
 * Reloads the picture at the given path into the editor, replacing both the edit and the origin
 * picture, and empties the text input so no earlier text remains.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ImageUtils;

/**
 * Reloads the picture from the given path and empties the text input.
 */
public class EditClearTextRunnable implements Runnable {
    public final EditPictureActivity owner;
    public final String path;
    public EditClearTextRunnable(EditPictureActivity owner, String path) {
        this.owner = owner;
        this.path = path;
    }
    @Override
    public void run() {
        owner.dismissDialog();
        // The file at the path is decoded, and the origin then follows the edit picture.
        EditPictureActivity.setEditBitmap(owner, ImageUtils.getBitmap(path));
        EditPictureActivity.setOriginBitmap(owner, EditPictureActivity.getEditBitmap(owner));
        owner.mDataBinding.ivEditPicture.setImageBitmap(EditPictureActivity.getOriginBitmap(owner));
        owner.mDataBinding.textInput.setText("");
    }
}
