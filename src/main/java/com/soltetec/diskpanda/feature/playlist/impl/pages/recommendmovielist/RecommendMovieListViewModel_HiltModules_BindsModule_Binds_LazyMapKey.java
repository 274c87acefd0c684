/*
 * Pairs the string key naming RecommendMovieListViewModel with a field of its type; the string
 * must stay equal to the class's full name if the class moves.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.recommendmovielist;

/**
 * Static map key reference for {@link RecommendMovieListViewModel}.
 */
public final class RecommendMovieListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RecommendMovieListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.playlist.impl.pages.recommendmovielist.RecommendMovieListViewModel";
}
