/*
 * Sends the data binding runtime's layout lookups to the app's generated mapper, which the
 * constructor registers.
 */
package android.databinding;

/**
 * The mapper DataBindingUtil looks up, which a data binding build generates: it hands each layout
 * to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new su.priritia.rosakhutor2.DataBinderMapperImpl());
    }
}
