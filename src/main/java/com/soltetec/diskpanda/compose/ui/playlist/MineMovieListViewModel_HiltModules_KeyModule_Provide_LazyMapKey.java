/*
 * Holds the class name used as the lazy map key for the KeyModule entry. It must equal the
 * BindsModule key for the two entries to match.
 */
package com.soltetec.diskpanda.compose.ui.playlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MineMovieListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.soltetec.diskpanda.compose.ui.playlist.MineMovieListViewModel";

  /**
   * The typed field stops a shrinker from stripping the class that the string names.
   */
  @KeepFieldType
  static MineMovieListViewModel keepFieldType;
}
