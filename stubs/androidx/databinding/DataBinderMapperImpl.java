/* Stand-in for the mapper that androidx.databinding generates for an app: it joins the app's own. */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new flc.ast.DataBinderMapperImpl());
    }
}
