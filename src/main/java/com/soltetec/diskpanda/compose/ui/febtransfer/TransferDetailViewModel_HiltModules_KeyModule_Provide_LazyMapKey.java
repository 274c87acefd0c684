/*
 * Holds TransferDetailViewModel's fully qualified name as the key-set entry's string key; the
 * typed keepFieldType field keeps the class referenced in shrunk builds.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TransferDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TransferDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.febtransfer.TransferDetailViewModel";
}
