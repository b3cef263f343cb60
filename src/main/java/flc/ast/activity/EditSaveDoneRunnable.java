package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;

import jpkx.xyxks.sdea.R;

/**
 * Runs after the edited picture is saved: hides the dialog, shows a toast and opens the home screen.
 */
public class EditSaveDoneRunnable implements Runnable {
    /**
     * Keeps the editor reachable until run. The dialog closes before the toast and the home
     * screen.
     */
    public final EditPictureActivity owner;
    public EditSaveDoneRunnable(EditPictureActivity owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        owner.dismissDialog();
        ToastUtils.showShort(R.string.save_to_album_suc);
        owner.startActivity(HomeActivity.class);
    }
}
