/*
 * Queries pictures through MediaStoreLoader on a background thread and hands the list to
 * SelPictureActivity's adapter. When the query returns nothing, it shows the no-data view instead.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.databinding.ActivitySelPictureBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import mediastore.MediaStoreLoader;
import stark.common.basic.utils.RxUtil;

public final class SelPictureLoadCallback implements RxUtil.Callback {
    public final SelPictureActivity activity;

    public SelPictureLoadCallback(SelPictureActivity selPictureActivity) {
        this.activity = selPictureActivity;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        // The result is copied into a fresh list, so an empty query still emits an empty list
        // rather than nothing.
        ArrayList list = new ArrayList<>();
        ArrayList loaded = MediaStoreLoader.load(activity.mContext, 1);
        if (loaded.size() > 0) {
            list.addAll(loaded);
        }
        emitter.onNext(list);
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        // With an empty result the adapter is left unchanged and only hidden, so any previously
        // shown items stay in it.
        if (list.size() > 0) {
            // getPictureAdapter is a static bridge that exposes SplitActivity's private adapter
            // field to this callback.
            SelPictureActivity.getPictureAdapter(activity).setList(list);
            ((ActivitySelPictureBinding) activity.mDataBinding).rvSelPicture.setVisibility(View.VISIBLE);
            ((ActivitySelPictureBinding) activity.mDataBinding).llNoData.setVisibility(View.GONE);
        } else {
            ((ActivitySelPictureBinding) activity.mDataBinding).rvSelPicture.setVisibility(View.GONE);
            ((ActivitySelPictureBinding) activity.mDataBinding).llNoData.setVisibility(View.VISIBLE);
        }
    }
}
