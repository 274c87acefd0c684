/*
 * Holds the qualified class name used as the lazy key of the HomeDirectoryManagerViewModel key-set
 * entry, so the key is compared by name rather than by loaded class.
 */
package com.soltetec.diskpanda.compose.ui.main.home.dirs;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HomeDirectoryManagerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.main.home.dirs.HomeDirectoryManagerViewModel";

  @KeepFieldType
  static HomeDirectoryManagerViewModel keepFieldType;
}
