/*
 * Stores the view model's class name as the string map key for KeyModule.provide, the same name
 * used by BindsModule.binds.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.choosemovielistcover;

public final class ChooseMovieListCoverViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.playlist.impl.pages.choosemovielistcover.ChooseMovieListCoverViewModel";
  
  static ChooseMovieListCoverViewModel keepFieldType;
}
