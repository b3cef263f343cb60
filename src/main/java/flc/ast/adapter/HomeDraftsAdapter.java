/*
 * Draft list adapter that registers a single-span provider built with 135 and an
 * AdapterItemProvider given this adapter and 0, and carries a public edit-mode flag.
 */
package flc.ast.adapter;

import provider.AdapterItemProvider;

import flc.ast.bean.MyDraftsBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class HomeDraftsAdapter extends StkProviderMultiAdapter<MyDraftsBean> {

    /**
     * Starts false on each new adapter; there is no setter, so callers write the field directly.
     */
    public boolean editMode = false;

    public HomeDraftsAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(135));
        addItemProvider(new AdapterItemProvider(this, 0));
    }

}
