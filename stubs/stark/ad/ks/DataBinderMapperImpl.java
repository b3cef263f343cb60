/* Stand-in for the data binding mapper of the stark.ad.ks library: it maps no layout of this app. */
package stark.ad.ks;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
