/*
 * Binds MyFilterBean entries to filter rows that show a colored swatch and a name, with a check
 * icon and darker name text marking the selected entry.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyFilterBean;

import jpkx.xyxks.sdea.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class FilterAdapter extends StkProviderMultiAdapter<MyFilterBean> {

    public FilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(75));
        addItemProvider(new FilterProvider());
    }

    public class FilterProvider extends BaseItemProvider<Object> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_filter;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            MyFilterBean data = (MyFilterBean) item;
            String color;
            // thumbPath is read as a color string, not a file path, so a value Color.parseColor
            // cannot read throws IllegalArgumentException during binding.
            helper.setBackgroundColor(R.id.tvFilterItemColor, Color.parseColor(data.thumbPath));
            helper.setText(R.id.tvFilterItemName, data.getName());
            if (data.selected) {
                helper.getView(R.id.ivFilterItemSel).setVisibility(View.VISIBLE);
                color = "#333333";
            } else {
                helper.getView(R.id.ivFilterItemSel).setVisibility(View.GONE);
                // This is the same gray with alpha 0x50, so an unselected name is drawn at about
                // 31% opacity, against the fully opaque #333333 of the selected one.
                color = "#50333333";
            }
            helper.setTextColor(R.id.tvFilterItemName, Color.parseColor(color));
        }
    }
}
