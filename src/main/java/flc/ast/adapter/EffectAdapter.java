/*
 * Sets up a MyEffectBean list adapter that registers a single-span provider built with 110, as
 * CameraFilterAdapter does, then a MediaItemProvider built with 4.
 */
package flc.ast.adapter;

import app.list.MediaItemProvider;

import flc.ast.bean.MyEffectBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class EffectAdapter extends StkProviderMultiAdapter<MyEffectBean> {
    public EffectAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(110));
        addItemProvider(new MediaItemProvider(4));
    }

}
