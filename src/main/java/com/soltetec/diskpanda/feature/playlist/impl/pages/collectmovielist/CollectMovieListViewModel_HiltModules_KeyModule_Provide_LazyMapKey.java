/*
 * Stores the view model's class name as the string map key for KeyModule.provide, the same name
 * BindsModule.binds uses.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.collectmovielist;

public final class CollectMovieListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.playlist.impl.pages.collectmovielist.CollectMovieListViewModel";
  
  static CollectMovieListViewModel keepFieldType;
}
