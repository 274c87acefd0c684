/*
 * Holds OfflineViewModel's fully qualified name as the string form of the BindsModule map key,
 * with keepFieldType referencing the type.
 */
package com.soltetec.diskpanda.compose.ui.offline;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OfflineViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static OfflineViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.offline.OfflineViewModel";
}
