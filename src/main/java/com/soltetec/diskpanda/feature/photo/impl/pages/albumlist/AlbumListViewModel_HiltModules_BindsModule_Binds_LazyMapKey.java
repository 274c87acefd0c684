/*
 * Records AlbumListViewModel's class name as the BindsModule lazy map key, with a field of its
 * type.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.albumlist;

public final class AlbumListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AlbumListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.photo.impl.pages.albumlist.AlbumListViewModel";
}
