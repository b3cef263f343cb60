package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;

import jpkx.xyxks.sdea.R;

/**
 * Runs after the picture is saved: hides the dialog, shows a toast and opens the home screen.
 */
public class FairSaveDoneRunnable implements Runnable {
    /**
     * Keeps the activity reachable until run. The dialog closes first, then the toast and home
     * screen.
     */
    public final FairActivity owner;
    public FairSaveDoneRunnable(FairActivity owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        owner.dismissDialog();
        ToastUtils.showShort(R.string.save_to_album_suc);
        owner.startActivity(HomeActivity.class);
    }
}
