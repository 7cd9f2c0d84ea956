package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name. It holds the app module's mapper
 * (com.quabedex.service, see DataBindingTriggerClass); MergedDataBinderMapper adds the module
 * mappers that one lists in collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quabedex.service.DataBinderMapperImpl());
  }
}
