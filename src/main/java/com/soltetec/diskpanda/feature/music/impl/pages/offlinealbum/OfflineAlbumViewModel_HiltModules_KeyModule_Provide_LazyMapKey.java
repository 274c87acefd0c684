package com.soltetec.diskpanda.feature.music.impl.pages.offlinealbum;

/**
 * Holds the class-name key of the {@link OfflineAlbumViewModel} key provider.
 */
public final class OfflineAlbumViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same string as the binding key holder; both must name the identical class for the two entries
   * to line up.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.offlinealbum.OfflineAlbumViewModel";
  /**
   * Keeps a reference to the view model type.
   */
  static OfflineAlbumViewModel keepFieldType;
}
