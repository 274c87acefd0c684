/*
 * Holds ChooseTimeZoneViewModel's fully qualified name as the lazy-class-key string for
 * BindsModule's binds map entry.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.choosetimezone;

public final class ChooseTimeZoneViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static ChooseTimeZoneViewModel keepFieldType = null;
    public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.choosetimezone.ChooseTimeZoneViewModel";
}
