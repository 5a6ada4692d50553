package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil loads by name. The app module's mapper comes
 * first; the other modules' mappers are added by package, as for feature modules: each is loaded
 * when a layout is not found in the mappers loaded so far, and a module without one is skipped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.nn.accelerator.DataBinderMapperImpl());
    addMapper("com.nn.common");
    addMapper("com.nn.alvetor");
    addMapper("com.nn.home");
    addMapper("com.nn.libminecenter");
    addMapper("com.nn.libdownload");
    addMapper("com.nn.libinstall");
    addMapper("com.nn.login");
    addMapper("com.nn.message");
    addMapper("com.nn.t.home");
  }
}
