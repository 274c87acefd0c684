/*
 * Carries the lazy key name for the KeyModule entry and a typed field, keeping this string aligned
 * with CreateFebTransferViewModel if a shrinker renames it.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CreateFebTransferViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.febtransfer.CreateFebTransferViewModel";

  @KeepFieldType
  static CreateFebTransferViewModel keepFieldType;
}
