package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it merges the app's own mapper (which brings in
 * the libraries' mappers through its dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new io.re21.DataBinderMapperImpl());
  }
}
