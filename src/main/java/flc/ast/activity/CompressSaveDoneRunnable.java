package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;

import jpkx.xyxks.sdea.R;

/**
 * Runs after the compressed picture is saved: hides the dialog, shows a toast and opens the home screen.
 */
public class CompressSaveDoneRunnable implements Runnable {
    /**
     * Keeps the activity reachable until this runs. Order: dialog closed, toast shown, then home
     * screen opened.
     */
    public final CompressActivity owner;
    public CompressSaveDoneRunnable(CompressActivity owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        owner.dismissDialog();
        ToastUtils.showShort(R.string.save_to_album_suc);
        owner.startActivity(HomeActivity.class);
    }
}
