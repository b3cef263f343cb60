/* Stand-in for the data binding mapper of the com.stark.jigsaw library: it maps no layout of this app. */
package com.stark.jigsaw;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
