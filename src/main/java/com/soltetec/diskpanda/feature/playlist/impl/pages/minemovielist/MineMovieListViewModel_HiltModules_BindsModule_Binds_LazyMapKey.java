/*
 * Holds the lazy map key string, the view model's qualified class name, beside a static field of
 * that type.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.minemovielist;

public final class MineMovieListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MineMovieListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.playlist.impl.pages.minemovielist.MineMovieListViewModel";
}
