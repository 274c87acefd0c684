/*
 * Holds the fully qualified class name behind KeyModule's lazy class key, with keepFieldType tying
 * it to the type.
 */
package com.soltetec.diskpanda.compose.ui.offline;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OfflineViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static OfflineViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.offline.OfflineViewModel";
}
