/* Stand-in for the data binding mapper of the stark.common.core library: it maps no layout of this app. */
package stark.common.core;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
