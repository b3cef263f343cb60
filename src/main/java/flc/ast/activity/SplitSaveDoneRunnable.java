package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;

import jpkx.xyxks.sdea.R;

/**
 * Runs after the puzzle collage is saved: hides the dialog, shows a toast and opens the home screen.
 */
public class SplitSaveDoneRunnable implements Runnable {
    /**
     * Posted by SplitActivity 500 ms after the collage save. The dialog closes before the home
     * screen opens.
     */
    public final SplitActivity owner;
    public SplitSaveDoneRunnable(SplitActivity owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        owner.dismissDialog();
        ToastUtils.showShort(R.string.save_to_album_suc);
        owner.startActivity(HomeActivity.class);
    }
}
