/*
 * Stores the KeyModule lazy key name and a typed field, letting a shrinker keep this string
 * matched to a renamed FebTransferFilesViewModel.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FebTransferFilesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.febtransfer.FebTransferFilesViewModel";

  @KeepFieldType
  static FebTransferFilesViewModel keepFieldType;
}
