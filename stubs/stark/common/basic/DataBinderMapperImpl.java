/* Stand-in for the data binding mapper of the stark.common.basic library: it maps no layout of this app. */
package stark.common.basic;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
