/*
 * Holds the class-name string keying KeyModule's lazy KeySet entry, with a field typed as
 * MusicAlbumDetailViewModel so a shrinker keeps that class.
 */
package com.soltetec.diskpanda.compose.ui.music;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MusicAlbumDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MusicAlbumDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.music.MusicAlbumDetailViewModel";
}
