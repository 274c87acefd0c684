package com.soltetec.diskpanda.feature.music.impl.pages.albums;

public final class MusicAlbumsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model class referenced; its name serves as the lazy map key.
  static MusicAlbumsViewModel keepFieldType;

  /**
   * Must match the fully qualified class name, or the key will not find the view model.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.albums.MusicAlbumsViewModel";
}
