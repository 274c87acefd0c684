package com.soltetec.diskpanda.feature.music.impl.pages.artistlist;

/**
 * Same as the Bind key holder: keepFieldType pins the type and lazyClassKeyName names it.
 */
public final class MusicArtistListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MusicArtistListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.artistlist.MusicArtistListViewModel";
}
