/*
 * Holds the class name that serves as the lazy map key for the BindsModule entry, so a map lookup
 * does not have to load the ViewModel class.
 */
package com.soltetec.diskpanda.compose.ui.playlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MineMovieListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "com.soltetec.diskpanda.compose.ui.playlist.MineMovieListViewModel";

  /**
   * This typed field keeps the class reachable while only its name appears in the key.
   */
  @KeepFieldType
  static MineMovieListViewModel keepFieldType;
}
