/*
 * Stores the BindsModule class-key name and a typed field, letting a shrinker update this string
 * whenever FebTransferFilesViewModel is renamed.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FebTransferFilesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.febtransfer.FebTransferFilesViewModel";

  @KeepFieldType
  static FebTransferFilesViewModel keepFieldType;
}
