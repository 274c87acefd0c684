/*
 * Gives the KeyModule map entry its lazy key as the view model's fully qualified name, next to a
 * null field of that class type.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist;

public final class OfflineMediaListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static OfflineMediaListViewModel keepFieldType = null;
    public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist.OfflineMediaListViewModel";
}
