/* Stand-in for the data binding mapper of the stark.ad.gromore library: it maps no layout of this app. */
package stark.ad.gromore;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
