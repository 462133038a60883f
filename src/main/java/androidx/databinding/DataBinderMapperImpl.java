package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates; it merges in the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new info.velreto.common_sense.DataBinderMapperImpl());
  }
}
