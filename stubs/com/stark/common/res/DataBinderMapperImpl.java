/* Stand-in for the data binding mapper of the com.stark.common.res library: it maps no layout of this app. */
package com.stark.common.res;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
