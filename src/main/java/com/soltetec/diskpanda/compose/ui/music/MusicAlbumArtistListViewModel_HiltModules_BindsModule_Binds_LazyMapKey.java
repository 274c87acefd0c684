/*
 * Holds the class-name string that keys BindsModule's lazy map entry, with a field typed as
 * MusicAlbumArtistListViewModel so a shrinker keeps that class.
 */
package com.soltetec.diskpanda.compose.ui.music;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MusicAlbumArtistListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MusicAlbumArtistListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.music.MusicAlbumArtistListViewModel";
}
