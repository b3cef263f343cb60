/*
 * Binds MyColorBean entries to color swatch rows by adapter position. Position 0 is a custom entry
 * with no swatch. Position 1 shows a white label and its own selection icon, and every later
 * position shows a plain swatch. Each row's selection marker follows the bean's selected flag.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyColorBean;

import jpkx.xyxks.sdea.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ColorAdapter extends StkProviderMultiAdapter<MyColorBean> {

    public ColorAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(40));
        addItemProvider(new ColorProvider());
    }

    public class ColorProvider extends BaseItemProvider<Object> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_color;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            MyColorBean data = (MyColorBean) item;
            // Position 0 keeps no swatch color and no selection icon resource. Only its custom
            // icon, white label and selection visibility are updated.
            if (helper.getAdapterPosition() == 0) {
                helper.getView(R.id.ivColorItemZdy).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvColorItemWhite).setVisibility(View.GONE);
            } else {
                // g first holds the position to compare against, then is reused for the selection
                // icon drawable: icon_g1 for position 1 and icon_g for the rest.
                int g = 1;
                if (helper.getAdapterPosition() == g) {
                    helper.getView(R.id.ivColorItemZdy).setVisibility(View.GONE);
                    helper.getView(R.id.tvColorItemWhite).setVisibility(View.VISIBLE);
                    g = R.drawable.icon_g1;
                } else {
                    helper.getView(R.id.ivColorItemZdy).setVisibility(View.GONE);
                    helper.getView(R.id.tvColorItemWhite).setVisibility(View.GONE);
                    g = R.drawable.icon_g;
                }
                helper.setImageResource(R.id.ivColorItemSel, g);
                // Color.parseColor throws IllegalArgumentException when getColor() is not a color
                // string it accepts, such as "#RRGGBB" or "#AARRGGBB", so every bean past position
                // 0 needs a valid one.
                helper.setBackgroundColor(R.id.tvColorItemColor, Color.parseColor(data.getColor()));
            }
            // This runs for every position, including 0, so the marker's visibility always matches
            // the selected flag even when no icon resource was set.
            boolean selected = data.selected;
            View selView = helper.getView(R.id.ivColorItemSel);
            if (selected) {
                selView.setVisibility(View.VISIBLE);
            } else {
                selView.setVisibility(View.GONE);
            }
        }
    }
}
