package flc.ast.activity;

/**
 * Hides the dialog, leaves edit mode and reloads the recycle bin.
 */
public class RecycleBinRefreshRunnable implements Runnable {
    public final RecycleBinActivity owner;
    public RecycleBinRefreshRunnable(RecycleBinActivity owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        owner.dismissDialog();
        // Edit mode is turned off first, then the recycle bin reload starts.
        RecycleBinActivity.exitEditMode(owner);
        RecycleBinActivity.reloadData(owner);
    }
}
