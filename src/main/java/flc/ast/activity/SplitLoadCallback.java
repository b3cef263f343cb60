/*
 * Decodes each path in SplitActivity's static listPath into a bitmap scaled to half the screen
 * size and appends it to the activity's bitmap list, on a background thread. Afterwards it
 * dismisses the dialog and queues BackgroundTask with index 3 on the image container.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public final class SplitLoadCallback implements RxUtil.Callback {
    public final SplitActivity activity;

    public SplitLoadCallback(SplitActivity splitActivity) {
        this.activity = splitActivity;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        SplitActivity activity = this.activity;
        // Half the screen dimensions, e.g. 1080×2340 gives a 540×1170 target for each image.
        int width = DensityUtil.getWith(activity.mContext) / 2;
        int height = DensityUtil.getHeight(activity.mContext) / 2;
        for (String path : SplitActivity.listPath) {
            Bitmap bitmap = SplitActivity.loadScaleBitmap(activity, path, width, height);
            // Failed decodes are dropped, so the list can be shorter than listPath and indices may
            // not line up. Nothing clears the list first, so each run appends.
            if (bitmap != null) SplitActivity.getBmpList(activity).add(bitmap);
        }
        observableEmitter.onNext(Boolean.TRUE);
    }

    @Override
    public final void accept(Object obj) {
        SplitActivity activity = this.activity;
        activity.dismissDialog();
        // Posting to the container runs the task on its message queue after the current layout
        // work.
        activity.mDataBinding.imageContainer.post(new BackgroundTask(this, 3));
    }
}
