package flc.ast.activity;

/**
 * Hides the dialog, leaves edit mode and reloads the drafts.
 */
public class HomeDraftsRefreshRunnable implements Runnable {
    public final HomeDraftsActivity owner;
    public HomeDraftsRefreshRunnable(HomeDraftsActivity owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        owner.dismissDialog();
        // cancelEdit runs before getData, so the reload starts with edit mode already off.
        HomeDraftsActivity.callCancelEdit(owner);
        HomeDraftsActivity.callGetData(owner);
    }
}
