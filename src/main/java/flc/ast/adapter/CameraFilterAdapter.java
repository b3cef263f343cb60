/*
 * Builds a multi-provider list adapter for MyCameraFilterBean items; the constructor registers a
 * single-span provider built with 110, then a MediaItemProvider built with 0.
 */
package flc.ast.adapter;

import app.list.MediaItemProvider;

import flc.ast.bean.MyCameraFilterBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CameraFilterAdapter extends StkProviderMultiAdapter<MyCameraFilterBean> {


    public CameraFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(110));
        addItemProvider(new MediaItemProvider(0));
    }
}
