/*
 * Holds the string key for the lazy class-keyed binding in BindsModule. It also holds a field
 * typed as HomeFileListViewModel so a shrinker keeps the class that the string names.
 */
package com.soltetec.diskpanda.compose.ui.main.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class HomeFileListViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.main.home.HomeFileListViewModel";

  @KeepFieldType
  static HomeFileListViewModel keepFieldType;
}
