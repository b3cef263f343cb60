/* Stand-in for the stark framework's multi-provider list adapter, on BRVAH 3. */
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

/**
 * Each item of the list is shown by the provider of view type 1, which every adapter adds for its
 * items. Providers may be typed for any supertype of the items.
 */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    private static final int ITEM_VIEW_TYPE = 1;

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public void addItemProvider(@NonNull BaseItemProvider provider) {
        super.addItemProvider(provider);
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return ITEM_VIEW_TYPE;
    }

    /** The list's items: every entry of the list is one. */
    public List<T> getValidData() {
        return getData();
    }
}
