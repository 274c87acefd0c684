/*
 * Keeps the KeyModule lazy key name with a typed field, so this string follows
 * FebTransferLinksViewModel through any shrinker renaming.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FebTransferLinksViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.febtransfer.FebTransferLinksViewModel";

  @KeepFieldType
  static FebTransferLinksViewModel keepFieldType;
}
