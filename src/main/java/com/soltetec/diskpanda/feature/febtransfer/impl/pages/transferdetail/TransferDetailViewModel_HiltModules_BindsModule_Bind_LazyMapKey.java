/*
 * Holds the fully qualified TransferDetailViewModel class name as the string form of
 * BindsModule.bind's @LazyClassKey.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail;

public final class TransferDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail.TransferDetailViewModel";

  static TransferDetailViewModel keepFieldType;
}
