package androidx.databinding;

/** Registers the app's mapper, as the data-binding build step generates it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.torvatix.appname.DataBinderMapperImpl());
    }
}
