/*
 * Holds the fully qualified class name behind KeyModule's lazy class key, with keepFieldType
 * referencing the view model type.
 */
package com.soltetec.diskpanda.compose.ui.offline;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OfflineFolderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static OfflineFolderViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.offline.OfflineFolderViewModel";
}
