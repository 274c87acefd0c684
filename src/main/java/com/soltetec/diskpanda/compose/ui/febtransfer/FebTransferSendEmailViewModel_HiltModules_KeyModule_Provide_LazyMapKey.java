/*
 * Supplies the string key for the key-set entry: the fully qualified name of
 * FebTransferSendEmailViewModel, so the lookup needs no early class loading.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FebTransferSendEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static FebTransferSendEmailViewModel keepFieldType;

  /**
   * This equals the binds module's key string, so both map entries refer to the same ViewModel.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.febtransfer.FebTransferSendEmailViewModel";
}
