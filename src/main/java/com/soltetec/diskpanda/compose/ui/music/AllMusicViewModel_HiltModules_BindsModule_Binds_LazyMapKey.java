/*
 * Holds the class name that keys BindsModule's map entry. keepFieldType keeps the class referenced
 * so that renaming tools also rewrite this string.
 */
package com.soltetec.diskpanda.compose.ui.music;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AllMusicViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.music.AllMusicViewModel";

  @KeepFieldType
  static AllMusicViewModel keepFieldType;
}
