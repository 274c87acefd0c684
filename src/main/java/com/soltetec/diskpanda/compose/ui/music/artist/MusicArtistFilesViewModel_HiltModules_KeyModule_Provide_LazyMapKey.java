/*
 * Supplies the class name string used as the lazy map key for the key set entry, with a field that
 * keeps the view model type referenced.
 */
package com.soltetec.diskpanda.compose.ui.music.artist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MusicArtistFilesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MusicArtistFilesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.music.artist.MusicArtistFilesViewModel";
}
