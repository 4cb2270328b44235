package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads: it hands layouts on to the modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixtatro.shoppercore.DataBinderMapperImpl());
    addMapper(new com.sendbird.ixtatro.DataBinderMapperImpl());
  }
}
