/*
 * Moves the album's selected images to the recycle bin on a background thread. Each image is
 * copied to a generated .png path under /myRecycleBin, and the originals are deleted only after
 * every copy has run. doBackground then emits once, and accept schedules TaskRunnable kind 27 on a
 * Handler 500 ms later.
 */
package flc.ast.activity;

import android.os.Handler;

import app.runner.TaskRunnable;

import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Iterator;
import java.util.List;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class ClearAlbumCallback implements RxUtil.Callback {

    public final MyAlbumActivity activity;

    public ClearAlbumCallback(MyAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        // The no-argument Handler binds to the calling thread's Looper, so accept has to run on a
        // looper thread such as the main thread.
        new Handler().postDelayed(new TaskRunnable(this, 27), 500L);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        MyAlbumActivity activity = this.activity;

        // Copy the selected images to the recycle bin, then delete the originals
        List<String> listDel = MyAlbumActivity.getListDel(activity);
        Iterator<String> iter = listDel.iterator();
        Iterator<String> iter2;
        String path;
        while (iter.hasNext()) {
            path = iter.next();
            String destP = FileUtil.generateFilePath("/myRecycleBin", ".png");
            FileUtils.copy(path, destP);
        }

        // The deletion pass reads the selection list again and starts only after the copy loop has
        // finished, so no original is removed before all the copy calls have been made.
        listDel = MyAlbumActivity.getListDel(activity);
        iter2 = listDel.iterator();
        while (iter2.hasNext()) {
            path = iter2.next();
            FileUtils.delete(path);
        }


        emitter.onNext("");
    }
}
