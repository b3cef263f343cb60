/*
 * Deletes every selected draft file on a background thread and emits once when done. accept then
 * schedules TaskRunnable kind 26 after 500 ms.
 */
package flc.ast.activity;

import android.os.Handler;

import app.runner.TaskRunnable;

import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Iterator;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class ClearDraftsCallback implements RxUtil.Callback {

    public final HomeDraftsActivity activity;

    public ClearDraftsCallback(HomeDraftsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        // The no-argument Handler uses the current thread's Looper, so accept has to run on a
        // looper thread such as the main thread.
        new Handler().postDelayed(new TaskRunnable(this, 26), 500L);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        List<String> delList = HomeDraftsActivity.getListDel(activity);
        Iterator<String> iter = delList.iterator();

        while (iter.hasNext()) {
            String path = iter.next();
            FileUtils.delete(path);
        }


        emitter.onNext("");
    }
}
