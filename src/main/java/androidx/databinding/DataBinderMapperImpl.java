/*
 * The constructor adds a single mapper, the one in the app's own package, so the merged mapper
 * answers binding lookups from it.
 */
package androidx.databinding;

/**
 * Generated per app by the data-binding compiler: the mapper DataBindingUtil creates, which merges
 * the app's mapper and, through its dependencies, the library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.almerel.android.DataBinderMapperImpl());
  }
}
