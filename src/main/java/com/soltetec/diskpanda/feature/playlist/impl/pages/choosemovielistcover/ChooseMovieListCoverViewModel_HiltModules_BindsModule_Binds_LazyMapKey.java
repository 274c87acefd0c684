/*
 * Stores the view model's class name as the string map key for BindsModule.binds.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.choosemovielistcover;

public final class ChooseMovieListCoverViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.playlist.impl.pages.choosemovielistcover.ChooseMovieListCoverViewModel";
  
  static ChooseMovieListCoverViewModel keepFieldType;
}
