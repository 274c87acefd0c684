/*
 * Holds the fully qualified view model class name as the KeyModule map key; keepFieldType keeps
 * the class referenced.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail;

public final class MovieDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MovieDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailViewModel";
}
