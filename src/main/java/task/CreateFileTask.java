package task;

import android.os.Handler;

import app.runner.TaskRunnable;

import flc.ast.fragment.AlbumFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.utils.RxUtil;

/**
 * Makes the album folder of the given name under the album root; TaskRunnable 7 then closes the
 * loading dialog and refreshes the album list.
 */
public final class CreateFileTask implements RxUtil.Callback {

    public final AlbumFragment fragment;
    public final String name;

    public CreateFileTask(AlbumFragment fragment, String name) {
        this.fragment = fragment;
        this.name = name;
    }

    @Override
    public final void accept(Object o) {
        new Handler().postDelayed(new TaskRunnable(this, 7), 500L);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        new File(AlbumFragment.getMyFilePath(fragment), name).mkdirs();
        emitter.onNext("");
    }
}
