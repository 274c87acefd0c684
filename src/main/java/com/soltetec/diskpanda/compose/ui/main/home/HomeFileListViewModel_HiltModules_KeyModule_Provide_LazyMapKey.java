/*
 * Holds the string key for KeyModule's lazy class-keyed entry. The field typed as
 * HomeFileListViewModel keeps the named class from being removed by a shrinker.
 */
package com.soltetec.diskpanda.compose.ui.main.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class HomeFileListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.main.home.HomeFileListViewModel";

  @KeepFieldType
  static HomeFileListViewModel keepFieldType;
}
