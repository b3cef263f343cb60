/*
 * Renders one of three item kinds for a multi-type adapter, chosen by the type fixed at
 * construction. That type picks the layout in getLayoutId and the cast of both the item and the
 * owning adapter in convert. Drafts and album pictures load their image through Glide and show a
 * check icon according to the adapter's edit mode. Layouts are drawn in a PuzzleView and
 * highlighted when they sit at the adapter's selected index.
 */
package provider;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.PuzzleView;

import flc.ast.adapter.HomeDraftsAdapter;
import flc.ast.adapter.MyAlbumAdapter;
import flc.ast.adapter.SplitAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.bean.MyDraftsBean;

import jpkx.xyxks.sdea.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Item provider whose binding and layout are chosen by the type given at construction: 0 the
 * drafts of a HomeDraftsAdapter, 1 the pictures of a MyAlbumAdapter, 3 the layouts of a
 * SplitAdapter.
 */
public final class AdapterItemProvider extends BaseItemProvider<Object> {
    public final StkProviderMultiAdapter<?> adapter;
    public final int type;

    public AdapterItemProvider(StkProviderMultiAdapter<?> adapter, int type) {
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        // Every instance reports view type 1, whatever its type field holds.
        return 1;
    }

    @Override
    public int getLayoutId() {
        // Only 0 and 1 are matched; any other type, not just 3, uses the split layout and the
        // split branch in convert.
        switch (type) {
            case 0:
                return R.layout.item_home_drafts;
            case 1:
                return R.layout.item_my_album;
            default:
                return R.layout.item_split;
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        // The item and the adapter are cast by type, so a mismatched pair throws
        // ClassCastException on the first bind.
        switch (type) {
            case 0: {
                MyDraftsBean data = (MyDraftsBean) item;
                Glide.with(getContext()).load(data.getPath()).into((ImageView) helper.getView(R.id.ivItemHomeDraftsImg));
                showCheck(helper, R.id.ivItemHomeDraftsSel, ((HomeDraftsAdapter) adapter).editMode, data.selected);
                return;
            }
            case 1: {
                MyAlbumBean data = (MyAlbumBean) item;
                // An empty path is the trailing "add picture" cell, which is never checked.
                if (TextUtils.isEmpty(data.getPath())) {
                    helper.setImageResource(R.id.ivItemMyAlbumImg, R.drawable.icon_add);
                    helper.getView(R.id.ivItemMyAlbumSel).setVisibility(View.GONE);
                    return;
                }
                Glide.with(getContext()).load(data.getPath()).into((ImageView) helper.getView(R.id.ivItemMyAlbumImg));
                showCheck(helper, R.id.ivItemMyAlbumSel, ((MyAlbumAdapter) adapter).editMode, data.selected);
                return;
            }
            default: {
                PuzzleLayout layout = (PuzzleLayout) item;
                ((PuzzleView) helper.getView(R.id.puzzleItemSplit)).setPuzzleLayout(layout);
                // Selection is compared by position at bind time, so a change to selectedIndex
                // shows only after the affected rows are rebound.
                boolean selected = helper.getAdapterPosition() == ((SplitAdapter) adapter).selectedIndex;
                // Unselected rows are set transparent explicitly, so a recycled highlighted row
                // loses its color.
                helper.setBackgroundColor(R.id.flItemSplit, selected ? Color.parseColor("#F5248D") : Color.TRANSPARENT);
            }
        }
    }

    /**
     * In edit mode the check icon shows the selection; outside edit mode it is hidden.
     */
    private void showCheck(BaseViewHolder helper, int viewId, boolean editMode, boolean selected) {
        // Visibility and icon are set on every bind, because a recycled view may carry the other
        // state.
        if (editMode) {
            helper.getView(viewId).setVisibility(View.VISIBLE);
            helper.setImageResource(viewId, selected ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
        } else {
            helper.getView(viewId).setVisibility(View.GONE);
        }
    }
}
