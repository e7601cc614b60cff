/*
 * Builds a merged mapper that starts out holding the app's generated mapper, so layout lookups
 * fall through to it.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: it merges the app's mapper (and, through its
 * dependencies, the adapters library's) so that layouts resolve to the app's binding classes.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.sysatix.DataBinderMapperImpl());
  }
}
