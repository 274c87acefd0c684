/*
 * Holds the class name string used as the lazy map key of BindsModule.binds, plus a field
 * referencing the view-model type.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.favorite;

public final class MusicFavoriteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MusicFavoriteViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.favorite.MusicFavoriteViewModel";
}
