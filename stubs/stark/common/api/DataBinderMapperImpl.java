/* Stand-in for the data binding mapper of the stark.common.api library: it maps no layout of this app. */
package stark.common.api;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
