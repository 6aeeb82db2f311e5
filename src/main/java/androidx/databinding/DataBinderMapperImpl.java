/*
 * Registers the app package's mapper with the merged mapper, which then searches its registered
 * mappers whenever a layout's binding is requested.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it merges the app's own mapper (which brings in
 * the libraries' mappers through its dependencies). The app's mapper is named by its package
 * (the merged mapper adds ".DataBinderMapperImpl"), so it is loaded when a layout is first looked up.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("io.re21");
  }
}
