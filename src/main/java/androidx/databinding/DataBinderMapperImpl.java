/*
 * Adds the app's generated mapper at construction, so merged binding lookups reach the app's
 * layouts.
 */
package androidx.databinding;

/**
 * What the data-binding compiler would generate: DataBindingUtil looks this class up and it hands
 * on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.velnonex.withalarm.DataBinderMapperImpl());
    }
}
