/*
 * Holds the view model's fully qualified class name as a string for the binds entry's lazy class
 * key. This lets the map be keyed without loading the class, while the typed field keeps that
 * class linked to this holder.
 */
package com.soltetec.diskpanda.compose.ui.music.offline;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * This class should only be referenced by generated code!
 */
@DaggerGenerated
@IdentifierNameString
public final class OfflineMusicViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static OfflineMusicViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.music.offline.OfflineMusicViewModel";
}
