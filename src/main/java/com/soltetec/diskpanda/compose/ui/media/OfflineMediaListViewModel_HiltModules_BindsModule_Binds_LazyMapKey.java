/*
 * Holds the class-name string that keys OfflineMediaListViewModel in BindsModule's lazy map, so a
 * shrinker that renames the class can rewrite the string to match.
 */
package com.soltetec.diskpanda.compose.ui.media;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OfflineMediaListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static OfflineMediaListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.media.OfflineMediaListViewModel";
}
