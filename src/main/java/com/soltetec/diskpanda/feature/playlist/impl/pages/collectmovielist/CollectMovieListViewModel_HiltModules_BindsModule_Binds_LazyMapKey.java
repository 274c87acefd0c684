/*
 * Stores the view model's class name as the string map key for BindsModule.binds.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.collectmovielist;

public final class CollectMovieListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.playlist.impl.pages.collectmovielist.CollectMovieListViewModel";
  
  static CollectMovieListViewModel keepFieldType;
}
