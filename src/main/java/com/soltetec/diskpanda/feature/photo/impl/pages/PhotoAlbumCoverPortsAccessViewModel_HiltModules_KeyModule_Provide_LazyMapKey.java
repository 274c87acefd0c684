/*
 * Holds the class key name for the KeyModule map entry, plus a static field typed as the view
 * model.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages;

public final class PhotoAlbumCoverPortsAccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PhotoAlbumCoverPortsAccessViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.photo.impl.pages.PhotoAlbumCoverPortsAccessViewModel";
}
