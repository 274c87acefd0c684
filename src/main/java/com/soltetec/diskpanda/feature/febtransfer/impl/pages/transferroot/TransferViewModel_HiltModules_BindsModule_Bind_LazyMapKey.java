/*
 * Holds TransferViewModel's fully qualified name as the lazy class key for BindsModule's bind
 * entry.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferroot;

public final class TransferViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static TransferViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferroot.TransferViewModel";
}
