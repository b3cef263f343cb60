/*
 * Album list adapter set up like HomeDraftsAdapter, but with 100 for the single-span provider and
 * 1 for the AdapterItemProvider, which also receives this adapter.
 */
package flc.ast.adapter;

import provider.AdapterItemProvider;

import flc.ast.bean.MyAlbumBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyAlbumAdapter extends StkProviderMultiAdapter<MyAlbumBean> {

    /**
     * Starts false on each new adapter; it is written directly because there is no setter.
     */
    public boolean editMode = false;

    public MyAlbumAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(100));
        addItemProvider(new AdapterItemProvider(this, 1));
    }

}
