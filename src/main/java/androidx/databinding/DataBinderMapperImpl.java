package androidx.databinding;

/**
 * The class the data-binding compiler generates in every app: the mapper
 * DataBindingUtil uses, merging the app module's mapper (and, through it, its dependencies').
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new belteNia.dcloud.DataBinderMapperImpl());
  }
}
