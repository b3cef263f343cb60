/*
 * Runnable that calls the owning album fragment's dismissDialog and then its static refreshData,
 * in that order.
 */
package flc.ast.fragment;

public class AlbumReloadTask implements Runnable {
    public final AlbumFragment owner;

    public AlbumReloadTask(AlbumFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.dismissDialog();
        AlbumFragment.refreshData(owner);
    }
}
