/*
 * Gives the view model's full class name as a lazy map-key string, beside an unassigned static
 * field of that type.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.choosecleanfolder;

public final class ChooseCleanFolderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.choosecleanfolder.ChooseCleanFolderViewModel";
    static ChooseCleanFolderViewModel keepFieldType;
}
