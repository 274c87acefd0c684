/*
 * Holds the fully qualified MoviesViewModel class name used as the lazy class key for the factory
 * binding, with a static field of that type kept alongside it.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.movies;

public final class MoviesViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static MoviesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.media.impl.pages.movies.MoviesViewModel";
}
