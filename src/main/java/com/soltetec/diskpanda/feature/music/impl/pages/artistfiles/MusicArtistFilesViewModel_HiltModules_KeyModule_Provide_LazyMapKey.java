package com.soltetec.diskpanda.feature.music.impl.pages.artistfiles;

/**
 * Same as the Bind key holder: keepFieldType pins the type and lazyClassKeyName names it.
 */
public final class MusicArtistFilesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MusicArtistFilesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.artistfiles.MusicArtistFilesViewModel";
}
