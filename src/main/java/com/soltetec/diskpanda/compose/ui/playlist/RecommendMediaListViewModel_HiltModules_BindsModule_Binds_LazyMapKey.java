/*
 * Stores the RecommendMediaListViewModel name used as the BindsModule lazy map key, so a map
 * lookup does not load the class in advance.
 */
package com.soltetec.diskpanda.compose.ui.playlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RecommendMediaListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "com.soltetec.diskpanda.compose.ui.playlist.RecommendMediaListViewModel";

  /**
   * The typed field keeps the named class from being stripped by a shrinker.
   */
  @KeepFieldType
  static RecommendMediaListViewModel keepFieldType;
}
