/*
 * Names RecentViewModel as a string key for the KeyModule entry, equal to the key of the binds
 * entry.
 */
package com.soltetec.diskpanda.compose.ui.main.recent;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RecentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RecentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.main.recent.RecentViewModel";
}
