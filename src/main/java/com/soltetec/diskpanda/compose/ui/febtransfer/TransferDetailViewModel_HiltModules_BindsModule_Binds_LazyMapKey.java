/*
 * Holds TransferDetailViewModel's fully qualified class name as the string key of its ViewModel
 * map binding, so the map stays keyed without loading the class.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TransferDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static TransferDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.febtransfer.TransferDetailViewModel";
}
