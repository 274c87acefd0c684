/*
 * Holds the qualified class name used as the lazy key of the HomeDirectoryManagerViewModel map
 * binding, so the key is matched by name without loading the class.
 */
package com.soltetec.diskpanda.compose.ui.main.home.dirs;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HomeDirectoryManagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.main.home.dirs.HomeDirectoryManagerViewModel";

  @KeepFieldType
  static HomeDirectoryManagerViewModel keepFieldType;
}
