/*
 * Carries the class-key name for the BindsModule entry plus a typed field, so a shrinker renaming
 * CreateFebTransferViewModel rewrites this string to match.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CreateFebTransferViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.febtransfer.CreateFebTransferViewModel";

  @KeepFieldType
  static CreateFebTransferViewModel keepFieldType;
}
