/*
 * Names ChooseCleanFolderViewModel by its full class name as the string key of the BindsModule map
 * entry; the typed field lets a shrinker keep and rename the class consistently.
 */
package com.soltetec.diskpanda.compose.ui.account.clean;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChooseCleanFolderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.account.clean.ChooseCleanFolderViewModel";

  @KeepFieldType
  static ChooseCleanFolderViewModel keepFieldType;
}
