/*
 * Gives Dagger the name of MusicArtistListViewModel as a string key for the binds map entry, and a
 * typed field keeps that class referenced.
 */
package com.soltetec.diskpanda.compose.ui.music;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MusicArtistListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.music.MusicArtistListViewModel";

  @KeepFieldType
  static MusicArtistListViewModel keepFieldType;
}
