package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil loads by name. The app module's mapper lists the
 * mappers of the modules and libraries it depends on; MergedDataBinderMapper adds those too.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.nn.accelerator.DataBinderMapperImpl());
  }
}
