package androidx.databinding;

/** The merged mapper DataBindingUtil creates, as the data-binding compiler generates it: the app's own layouts. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Each module with bound layouts needs its own mapper added here.
        addMapper(new fr.vallavia.oblevio.DataBinderMapperImpl());
    }
}
