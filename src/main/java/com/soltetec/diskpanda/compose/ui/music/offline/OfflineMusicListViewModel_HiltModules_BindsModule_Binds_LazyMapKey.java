/*
 * Holds the fully qualified class name of OfflineMusicListViewModel as the lazy key for
 * BindsModule's map entry, so the key is a string and not a loaded Class.
 */
package com.soltetec.diskpanda.compose.ui.music.offline;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OfflineMusicListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.music.offline.OfflineMusicListViewModel";

  @KeepFieldType
  static OfflineMusicListViewModel keepFieldType;
}
