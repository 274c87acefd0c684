/*
 * Names OfflineTracksViewModel by its fully qualified class name for the binds entry's lazy class
 * key, so the map key need not load the class. The typed field keeps the class linked to the
 * string.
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
public final class OfflineTracksViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static OfflineTracksViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.music.offline.OfflineTracksViewModel";
}
