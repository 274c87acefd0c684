/*
 * Provides the string map key for FebTransferViewModel's binding, its fully qualified class name,
 * so the map can be searched without loading the class.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FebTransferViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static FebTransferViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.febtransfer.FebTransferViewModel";
}
