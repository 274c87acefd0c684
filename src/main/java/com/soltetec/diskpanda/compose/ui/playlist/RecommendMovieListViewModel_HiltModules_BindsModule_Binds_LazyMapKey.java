/*
 * Stores the RecommendMovieListViewModel name used as the BindsModule lazy map key, so the class
 * is loaded only when a lookup needs it.
 */
package com.soltetec.diskpanda.compose.ui.playlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RecommendMovieListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "com.soltetec.diskpanda.compose.ui.playlist.RecommendMovieListViewModel";

  /**
   * The typed field keeps the named class from being stripped by a shrinker.
   */
  @KeepFieldType
  static RecommendMovieListViewModel keepFieldType;
}
