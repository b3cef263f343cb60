/* Stand-in for the data binding mapper of the stark.app.adbd library: it maps no layout of this app. */
package stark.app.adbd;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
