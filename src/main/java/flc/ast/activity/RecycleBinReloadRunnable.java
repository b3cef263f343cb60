package flc.ast.activity;

/**
 * Hides the dialog, leaves edit mode and reloads the recycle bin.
 */
public class RecycleBinReloadRunnable implements Runnable {
    public final RecycleBinActivity owner;
    public RecycleBinReloadRunnable(RecycleBinActivity owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        owner.dismissDialog();
        // Same steps as RecycleBinRefreshRunnable: dialog, edit mode off, then reload.
        RecycleBinActivity.exitEditMode(owner);
        RecycleBinActivity.reloadData(owner);
    }
}
