/* Stand-in for the data binding mapper of the com.stark.usersyspay.lib library: it maps no layout of this app. */
package com.stark.usersyspay.lib;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
