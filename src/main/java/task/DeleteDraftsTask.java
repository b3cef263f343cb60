/*
 * Deletes the fragment's chosen draft off the main thread and emits once; on that result it posts
 * TaskRunnable kind 8 after half a second.
 */
package task;

import android.os.Handler;

import app.runner.TaskRunnable;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.fragment.EditFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Deletes the draft the fragment picked for deletion; TaskRunnable 8 then refreshes its list.
 */
public final class DeleteDraftsTask implements RxUtil.Callback {
    public final EditFragment fragment;

    public DeleteDraftsTask(EditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        FileUtils.delete(EditFragment.getSelPath(fragment));
        emitter.onNext("");
    }

    @Override
    public final void accept(Object o) {
        // new Handler() takes the calling thread's Looper, so accept must run on a thread that has
        // one.
        new Handler().postDelayed(new TaskRunnable(this, 8), 500L);
    }
}
