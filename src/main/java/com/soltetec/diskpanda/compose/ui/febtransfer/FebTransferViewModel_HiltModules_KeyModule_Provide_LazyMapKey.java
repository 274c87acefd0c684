/*
 * Provides the string key for FebTransferViewModel's key-set entry, the class's fully qualified
 * name; keepFieldType keeps that class referenced in shrunk builds.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FebTransferViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static FebTransferViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.febtransfer.FebTransferViewModel";
}
