/*
 * Registers the phone module's mapper with the merged mapper at construction, so every layout
 * lookup in the app passes through it and its dependencies.
 */
package androidx.databinding;

/**
 * The glue the data binding compiler writes into the app: DataBindingUtil's static initializer creates it.
 * It holds the phone mapper, which brings the base, jsbridge and adapters mappers through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.selvedor.phone.DataBinderMapperImpl());
    }
}
