/*
 * Holds the class name that stands as the lazy map key for the binds entry of
 * FollowRecentViewModel.
 */
package com.soltetec.diskpanda.compose.ui.follow;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FollowRecentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static FollowRecentViewModel keepFieldType;

  /**
   * Must match the view model's fully qualified class name, since the entry is keyed by this
   * string.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.follow.FollowRecentViewModel";
}
