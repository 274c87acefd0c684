/*
 * Holds the lazy map key string, which is the view model's fully qualified class name, next to a
 * static field of that class type.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.editmovielistdetail;

public final class EditMovieListDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EditMovieListDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.playlist.impl.pages.editmovielistdetail.EditMovieListDetailViewModel";
}
