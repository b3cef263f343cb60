/*
 * List adapter over plain String items; unlike the other MediaItemProvider users, it hands the
 * provider this adapter instead of an int, alongside a single-span provider built with 180.
 */
package flc.ast.adapter;

import app.list.MediaItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class FileAdapter extends StkProviderMultiAdapter<String> {
    public FileAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(180));
        addItemProvider(new MediaItemProvider(this));
    }

    public static final int fileType = 0;

}
