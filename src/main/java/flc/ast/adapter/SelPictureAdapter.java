/*
 * Binds picked media entries to thumbnail rows, loading each image from its path with Glide. When
 * edit mode is on, each row also shows a checked or unchecked marker taken from the entry's
 * checked state.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import jpkx.xyxks.sdea.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SelPictureAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    /**
     * This is read only inside convert, so changing it affects rows only when they are bound
     * again, for instance after the adapter is notified of a data change.
     */
    public boolean editMode = false;

    public SelPictureAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(120));
        addItemProvider(new SelPictureProvider());
    }

    public class SelPictureProvider extends BaseItemProvider<Object> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_picture;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            SelectMediaEntity data = (SelectMediaEntity) item;
            Glide.with(getContext()).load(data.getPath()).into((ImageView) helper.getView(R.id.ivSelPictureItemImg));
            if (editMode) {
                helper.getView(R.id.ivSelPictureItemSel).setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.ivSelPictureItemSel, data.isChecked() ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
            } else {
                // Hiding the marker here matters because holders are recycled and may still show a
                // marker from an earlier edit-mode bind.
                helper.getView(R.id.ivSelPictureItemSel).setVisibility(View.GONE);
            }
        }
    }
}
