/*
 * Holds the lazy map key string, the view model's fully qualified class name, beside a static
 * field of that type.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.movielistdetail;

public final class MovieListDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MovieListDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.playlist.impl.pages.movielistdetail.MovieListDetailViewModel";
}
