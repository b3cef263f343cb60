/*
 * Deletes every path in RecycleBinActivity's selection list on a background thread. Once the
 * deletion completes, it posts BackgroundTask with index 0 to run after a 500 ms delay.
 */
package flc.ast.activity;

import android.os.Handler;

import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class RecycleBinClearCallback implements RxUtil.Callback {
    public final RecycleBinActivity activity;

    public RecycleBinClearCallback(RecycleBinActivity recycleBinActivity) {
        this.activity = recycleBinActivity;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        // Deletion results are ignored, so a path that fails to delete is skipped silently.
        for (String path : (List<String>) RecycleBinActivity.getListDel(activity)) {
            FileUtils.delete(path);
        }
        // The empty string only signals completion, which triggers accept.
        emitter.onNext("");
    }

    @Override
    public final void accept(Object obj) {
        // The Handler uses the looper of the thread that runs accept.
        new Handler().postDelayed(new BackgroundTask(this, 0), 500L);
    }
}
