/*
 * Registers two item providers for a MyCropBean list: a single-span provider built with 60, then a
 * MediaItemProvider built with 2 rather than the 0 that CameraFilterAdapter uses.
 */
package flc.ast.adapter;

import app.list.MediaItemProvider;

import flc.ast.bean.MyCropBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CropAdapter extends StkProviderMultiAdapter<MyCropBean> {
    public CropAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(60));
        addItemProvider(new MediaItemProvider(2));
    }
}
