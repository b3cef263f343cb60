package flc.ast.activity;

/**
 * Hides the dialog and reloads the album.
 */
public class MyAlbumReloadRunnable implements Runnable {
    public final MyAlbumActivity owner;
    public MyAlbumReloadRunnable(MyAlbumActivity owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        owner.dismissDialog();
        // Unlike MyAlbumRefreshRunnable, this leaves edit mode as it is.
        MyAlbumActivity.reloadData(owner);
    }
}
