/*
 * Copies a list of image paths into the album folder on a background thread. doBackground emits
 * once after all copies have run, and accept then schedules TaskRunnable kind 28 on a Handler 500
 * ms later.
 */
package flc.ast.activity;

import android.os.Handler;

import app.runner.TaskRunnable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Date;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class AlbumSaveCallback implements RxUtil.Callback {

    public final MyAlbumActivity activity;
    public final List paths;

    public AlbumSaveCallback(MyAlbumActivity activity, List paths) {
        this.activity = activity;
        this.paths = paths;
    }

    @Override
    public final void accept(Object o) {
        new Handler().postDelayed(new TaskRunnable(this, 28), 500L);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        for (int i = 0; i < paths.size(); i++) {
            // The loop index comes before the timestamp because the time only goes down to
            // seconds. Copies made in the same second therefore still get different names, such as
            // mxh_0… and mxh_1….
            String albumImgPath = new StringBuilder().append(MyAlbumActivity.albumFile).append("/mxh_")
                    .append(i).append(TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")
                            .format(new Date(System.currentTimeMillis()))).append(".png").toString();
            FileUtils.copy((String) this.paths.get(i), albumImgPath);
        }

        emitter.onNext("");
    }
}
