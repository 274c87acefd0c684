/*
 * Holds the fully qualified TransferDetailViewModel class name as the string form of
 * KeyModule.provide's @LazyClassKey.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail;

public final class TransferDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail.TransferDetailViewModel";

  static TransferDetailViewModel keepFieldType;
}
