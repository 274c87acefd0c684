/*
 * Supplies the string key for the ViewModel map binding: the class's fully qualified name, which
 * lets Hilt find the entry without loading the class early.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FebTransferSendEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static FebTransferSendEmailViewModel keepFieldType;

  /**
   * This must match the class name exactly; the typed field above keeps the class referenced in
   * shrunk builds.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.febtransfer.FebTransferSendEmailViewModel";
}
