package com.soltetec.diskpanda.feature.music.impl.pages.artistdetail;

// Holds the view model class name used as a lazy map key.
public final class MusicArtistDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This field keeps the view model class referenced so its name in the string below stays valid.
   */
  static MusicArtistDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.artistdetail.MusicArtistDetailViewModel";
}
