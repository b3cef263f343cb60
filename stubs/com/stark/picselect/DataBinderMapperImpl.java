/* Stand-in for the data binding mapper of the com.stark.picselect library: it maps no layout of this app. */
package com.stark.picselect;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
