package com.soltetec.diskpanda.feature.music.impl.pages.artistalbums;

// Holds the view model class name used as a lazy map key.
public final class MusicArtistAlbumsViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  /**
   * This field keeps the view model class referenced so its name in the string below stays valid.
   */
  static MusicArtistAlbumsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.artistalbums.MusicArtistAlbumsViewModel";
}
