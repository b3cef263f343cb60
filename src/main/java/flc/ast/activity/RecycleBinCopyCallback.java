/*
 * Restores the recycle bin's selected images on a background thread. Each one is copied from
 * private to public storage using the activity's context, and every selected file is then deleted
 * in a second pass. doBackground emits once at the end, and accept schedules TaskRunnable kind 29
 * on a Handler 500 ms later.
 */
package flc.ast.activity;

import android.os.Handler;

import app.runner.TaskRunnable;

import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Iterator;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class RecycleBinCopyCallback implements RxUtil.Callback {

    public final RecycleBinActivity activity;

    public RecycleBinCopyCallback(RecycleBinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        new Handler().postDelayed(new TaskRunnable(this, 29), 500L);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        RecycleBinActivity activity = this.activity;

        // Restore the selected images to public storage, then delete them from the bin
        Iterator<String> iter = RecycleBinActivity.getListDel(activity).iterator();
        String path;

        while (iter.hasNext()) {
            path = iter.next();
            FileP2pUtil.copyPrivateImgToPublic(activity.mContext, path);
        }

        // The list is read again for deletion, and this pass starts only after every copy call has
        // run. No file is deleted before its copy has been attempted.
        iter = RecycleBinActivity.getListDel(activity).iterator();

        while (iter.hasNext()) {
            path = iter.next();
            FileUtils.delete(path);
        }

        emitter.onNext("");
    }
}
