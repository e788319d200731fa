/*
 * Routes every data-binding layout lookup to the app module's generated mapper, which is
 * registered once when this merged mapper is built.
 */
package android.databinding;

/**
 * The app-level mapper the data-binding compiler writes: DataBindingUtil asks it, and it hands on
 * to the project's mapper and the mappers that one depends on.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.vellarex.bcrm.bcrm_android.DataBinderMapperImpl());
    }
}
