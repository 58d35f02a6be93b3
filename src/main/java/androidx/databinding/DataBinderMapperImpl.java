package androidx.databinding;

/**
 * What the data binding compiler generates once per app: DataBindingUtil instantiates
 * androidx.databinding.DataBinderMapperImpl, which the runtime AAR does not ship. It merges the
 * app's mapper, which in turn names the library mappers in collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.evnono.app.DataBinderMapperImpl());
  }
}
