/*
 * Supplies MusicArtistDetailViewModel's class name as a string map key for Dagger's lazy
 * class-keyed map, and a typed field keeps that class referenced.
 */
package com.soltetec.diskpanda.compose.ui.music;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MusicArtistDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.music.MusicArtistDetailViewModel";

  @KeepFieldType
  static MusicArtistDetailViewModel keepFieldType;
}
