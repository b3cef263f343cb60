/* Stand-in for the data binding mapper of the com.stark.camera.kit library: it maps no layout of this app. */
package com.stark.camera.kit;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
