/*
 * Keeps the BindsModule class-key name with a typed field, so a shrinker renaming
 * FebTransferLinksViewModel also rewrites this string.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FebTransferLinksViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.febtransfer.FebTransferLinksViewModel";

  @KeepFieldType
  static FebTransferLinksViewModel keepFieldType;
}
