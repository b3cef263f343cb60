package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;

import jpkx.xyxks.sdea.R;

/**
 * Runs after the stitched picture is saved: hides the dialog, shows a toast and opens the home screen.
 */
public class SplitOriginalSaveDoneRunnable implements Runnable {
    /**
     * Posted by SplitActivity 500 ms after the stitched picture is saved. The dialog closes before
     * the home screen.
     */
    public final SplitActivity owner;
    public SplitOriginalSaveDoneRunnable(SplitActivity owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        owner.dismissDialog();
        ToastUtils.showShort(R.string.save_to_album_suc);
        owner.startActivity(HomeActivity.class);
    }
}
