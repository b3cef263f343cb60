/*
 * Binds sticker items, each an Integer drawable resource id, to rows whose image view Glide fills.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jpkx.xyxks.sdea.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class StickerAdapter extends StkProviderMultiAdapter<Integer> {

    public StickerAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(62));
        addItemProvider(new StickerProvider());
    }

    public class StickerProvider extends BaseItemProvider<Object> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sticker;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            Integer data = (Integer) item;
            // Glide treats an Integer model as an Android resource id, so each item must be a
            // valid drawable id. Loading is asynchronous, and the view is filled once the image is
            // decoded.
            Glide.with(getContext()).load(data).into((ImageView) helper.getView(R.id.ivStickerItemImg));
        }
    }
}
