package com.soltetec.diskpanda.feature.music.impl.pages.offlinealbum;

/**
 * Holds the class-name key of the {@link OfflineAlbumViewModel} binding.
 */
public final class OfflineAlbumViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match the fully qualified OfflineAlbumViewModel name exactly; renaming or moving the
   * class without updating this breaks the lookup.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.offlinealbum.OfflineAlbumViewModel";
  /**
   * Keeps a reference to the view model type.
   */
  static OfflineAlbumViewModel keepFieldType;
}
