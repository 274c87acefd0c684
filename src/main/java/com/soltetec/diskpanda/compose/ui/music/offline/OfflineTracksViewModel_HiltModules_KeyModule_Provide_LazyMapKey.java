/*
 * Names OfflineTracksViewModel by its fully qualified class name for the key-set entry's lazy
 * class key. The typed field keeps the class linked to this string, which must match the class's
 * name.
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
public final class OfflineTracksViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static OfflineTracksViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.music.offline.OfflineTracksViewModel";
}
