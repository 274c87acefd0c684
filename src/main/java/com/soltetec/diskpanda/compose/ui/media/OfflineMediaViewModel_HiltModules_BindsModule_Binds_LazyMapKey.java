/*
 * Holds the class-name string that keys OfflineMediaViewModel in BindsModule's lazy map, so a
 * shrinker that renames the class can rewrite the string.
 */
package com.soltetec.diskpanda.compose.ui.media;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OfflineMediaViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static OfflineMediaViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.media.OfflineMediaViewModel";
}
