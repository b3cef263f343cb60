/*
 * Sets up a MyDraftsBean list adapter with a single-span provider built with 135 and a
 * MediaItemProvider built with 3; HomeDraftsAdapter uses the same bean type and also passes 135.
 */
package flc.ast.adapter;

import app.list.MediaItemProvider;

import flc.ast.bean.MyDraftsBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class EditDraftsAdapter extends StkProviderMultiAdapter<MyDraftsBean> {

    public EditDraftsAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(135));
        addItemProvider(new MediaItemProvider(3));
    }

}
