/*
 * Holds the class-name string that keys the lazy map entry from BindsModule. It also keeps a field
 * typed as CreateMusicListViewModel so a shrinker retains that class.
 */
package com.soltetec.diskpanda.compose.ui.music;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CreateMusicListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static CreateMusicListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.music.CreateMusicListViewModel";
}
