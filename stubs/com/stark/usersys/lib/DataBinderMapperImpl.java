/* Stand-in for the data binding mapper of the com.stark.usersys.lib library: it maps no layout of this app. */
package com.stark.usersys.lib;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
