package androidx.databinding;

/**
 * The app's data binding mapper, which DataBindingUtil loads: the app module's mapper and, through
 * its dependencies, every module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.xx.thy.DataBinderMapperImpl());
  }
}
