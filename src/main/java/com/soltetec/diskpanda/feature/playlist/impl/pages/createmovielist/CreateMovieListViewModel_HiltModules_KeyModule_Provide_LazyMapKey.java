/*
 * Keeps the fully qualified name of CreateMovieListViewModel as text, beside a field typed with
 * that class.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.createmovielist;

public final class CreateMovieListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CreateMovieListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.playlist.impl.pages.createmovielist.CreateMovieListViewModel";
}
