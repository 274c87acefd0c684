/*
 * Names MusicHomeScreenViewModel as a string key for the binds map entry, with a typed field
 * keeping that class referenced.
 */
package com.soltetec.diskpanda.compose.ui.music;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MusicHomeScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.music.MusicHomeScreenViewModel";

  @KeepFieldType
  static MusicHomeScreenViewModel keepFieldType;
}
