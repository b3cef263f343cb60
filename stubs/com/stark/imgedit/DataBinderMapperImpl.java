/* Stand-in for the data binding mapper of the com.stark.imgedit library: it maps no layout of this app. */
package com.stark.imgedit;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
