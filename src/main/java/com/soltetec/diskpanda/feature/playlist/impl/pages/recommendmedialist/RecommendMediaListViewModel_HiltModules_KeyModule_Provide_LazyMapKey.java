/*
 * Pairs the string key naming RecommendMediaListViewModel with a field of its type; the string
 * must stay equal to the class's full name if the class moves.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.recommendmedialist;

/**
 * Static map key reference for {@link RecommendMediaListViewModel}.
 */
public final class RecommendMediaListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RecommendMediaListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.playlist.impl.pages.recommendmedialist.RecommendMediaListViewModel";
}
