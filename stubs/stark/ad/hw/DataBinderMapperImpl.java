/* Stand-in for the data binding mapper of the stark.ad.hw library: it maps no layout of this app. */
package stark.ad.hw;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
