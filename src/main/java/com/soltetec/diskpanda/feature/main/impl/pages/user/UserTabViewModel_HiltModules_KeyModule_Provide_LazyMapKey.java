/*
 * Holds the class name string behind the KeyModule entry's lazy class key, plus a typed field that
 * keeps UserTabViewModel referenced.
 */
package com.soltetec.diskpanda.feature.main.impl.pages.user;

public final class UserTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.main.impl.pages.user.UserTabViewModel";
    static UserTabViewModel keepFieldType;
}
