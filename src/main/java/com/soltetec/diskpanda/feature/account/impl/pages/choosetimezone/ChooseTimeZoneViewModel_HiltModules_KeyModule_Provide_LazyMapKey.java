/*
 * Holds ChooseTimeZoneViewModel's fully qualified name as the lazy-class-key string for
 * KeyModule's provide map entry.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.choosetimezone;

public final class ChooseTimeZoneViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static ChooseTimeZoneViewModel keepFieldType = null;
    public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.choosetimezone.ChooseTimeZoneViewModel";
}
