/*
 * Holds the fully qualified ChooseCleanFolderViewModel name used as the string key of its
 * KeyModule key-set entry, and a typed field that ties the class to that string for a shrinker.
 */
package com.soltetec.diskpanda.compose.ui.account.clean;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChooseCleanFolderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.account.clean.ChooseCleanFolderViewModel";

  @KeepFieldType
  static ChooseCleanFolderViewModel keepFieldType;
}
