/*
 * Records CreateMovieListViewModel's name as a string key, with a field whose type names the same
 * class.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.createmovielist;

public final class CreateMovieListViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static CreateMovieListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.playlist.impl.pages.createmovielist.CreateMovieListViewModel";
}
