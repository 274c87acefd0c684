/*
 * Keeps RecentViewModel's fully qualified name as the lazy string key for the binds entry, with a
 * typed field referencing the class itself.
 */
package com.soltetec.diskpanda.compose.ui.main.recent;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RecentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static RecentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.main.recent.RecentViewModel";
}
