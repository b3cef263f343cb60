/* Stand-in for the data binding mapper of the com.stark.more library: it maps no layout of this app. */
package com.stark.more;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
