/* Stand-in for the stark framework's single-span cell provider, on BRVAH 3. */
package stark.common.basic.adaptermutil;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Blank cells one span wide, the given size in dp square, for list entries that are none of the
 * adapter's items. StkProviderMultiAdapter here puts no such entry in a list.
 */
public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {
    private static final int ITEM_VIEW_TYPE = 0;
    private final int mSizeDp;

    public StkSingleSpanProvider(int sizeDp) {
        mSizeDp = sizeDp;
    }

    @Override
    public int getItemViewType() {
        return ITEM_VIEW_TYPE;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int size = Math.round(mSizeDp * parent.getResources().getDisplayMetrics().density);
        View cell = new View(parent.getContext());
        cell.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        return new BaseViewHolder(cell);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
    }
}
