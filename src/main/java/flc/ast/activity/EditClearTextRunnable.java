package flc.ast.activity;

import imaging.BitmapUtil;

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
        // editBitmap and mBitmap share the one reloaded bitmap. The text box is emptied after the
        // image is replaced.
        owner.editBitmap = BitmapUtil.getBitmap(path);
        owner.mBitmap = owner.editBitmap;
        owner.mDataBinding.ivEditPicture.setImageBitmap(owner.mBitmap);
        owner.mDataBinding.etEditText.setText("");
    }
}
