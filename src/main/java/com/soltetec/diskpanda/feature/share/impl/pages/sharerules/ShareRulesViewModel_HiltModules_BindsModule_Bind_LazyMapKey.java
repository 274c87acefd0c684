/*
 * Holds the ShareRulesViewModel class name as the string key for the BindsModule map entry.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharerules;

public final class ShareRulesViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
    static ShareRulesViewModel keepFieldType = null;

    public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.share.impl.pages.sharerules.ShareRulesViewModel";
}
