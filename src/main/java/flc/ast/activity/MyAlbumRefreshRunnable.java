package flc.ast.activity;

/**
 * Hides the dialog, leaves edit mode and reloads the album.
 */
public class MyAlbumRefreshRunnable implements Runnable {
    public final MyAlbumActivity owner;
    public MyAlbumRefreshRunnable(MyAlbumActivity owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        owner.dismissDialog();
        // Edit mode is turned off before the album data is reloaded.
        MyAlbumActivity.exitEditMode(owner);
        MyAlbumActivity.reloadData(owner);
    }
}
