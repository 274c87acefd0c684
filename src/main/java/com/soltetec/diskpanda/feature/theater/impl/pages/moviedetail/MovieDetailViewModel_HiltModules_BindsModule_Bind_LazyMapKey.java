/*
 * Holds the fully qualified view model class name as the BindsModule map key; keepFieldType keeps
 * the class referenced.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail;

public final class MovieDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static MovieDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailViewModel";
}
