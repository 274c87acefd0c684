package androidx.databinding;

/**
 * Entry point DataBindingUtil loads: merges the app module's mapper and, through it, its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.soltetec.diskpanda.DataBinderMapperImpl());
  }
}
