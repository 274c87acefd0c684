/*
 * Holds the class name behind the KeyModule's lazy map key. It must equal the BindsModule key so
 * the two entries pair up.
 */
package com.soltetec.diskpanda.compose.ui.playlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MovieListDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.soltetec.diskpanda.compose.ui.playlist.MovieListDetailViewModel";

  /**
   * The typed field stops a shrinker from removing the class while only its name is referenced.
   */
  @KeepFieldType
  static MovieListDetailViewModel keepFieldType;
}
