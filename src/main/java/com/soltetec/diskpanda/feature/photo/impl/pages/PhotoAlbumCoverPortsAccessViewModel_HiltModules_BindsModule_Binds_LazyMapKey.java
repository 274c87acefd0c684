/*
 * Holds the class key name for the BindsModule map entry, plus a static field typed as the view
 * model.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages;

public final class PhotoAlbumCoverPortsAccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PhotoAlbumCoverPortsAccessViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.photo.impl.pages.PhotoAlbumCoverPortsAccessViewModel";
}
