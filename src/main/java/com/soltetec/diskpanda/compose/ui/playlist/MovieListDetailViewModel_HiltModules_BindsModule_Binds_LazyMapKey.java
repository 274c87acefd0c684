/*
 * Records the MovieListDetailViewModel name for the lazy BindsModule map key, so the class loads
 * only when that map entry is used.
 */
package com.soltetec.diskpanda.compose.ui.playlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MovieListDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "com.soltetec.diskpanda.compose.ui.playlist.MovieListDetailViewModel";

  /**
   * The typed field keeps the named class from being removed by a shrinker.
   */
  @KeepFieldType
  static MovieListDetailViewModel keepFieldType;
}
