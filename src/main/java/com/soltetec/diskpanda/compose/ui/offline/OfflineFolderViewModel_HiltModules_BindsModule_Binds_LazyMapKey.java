/*
 * Holds the fully qualified name of OfflineFolderViewModel as the string form of the BindsModule
 * map key. keepFieldType references the type behind that name.
 */
package com.soltetec.diskpanda.compose.ui.offline;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OfflineFolderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static OfflineFolderViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.offline.OfflineFolderViewModel";
}
