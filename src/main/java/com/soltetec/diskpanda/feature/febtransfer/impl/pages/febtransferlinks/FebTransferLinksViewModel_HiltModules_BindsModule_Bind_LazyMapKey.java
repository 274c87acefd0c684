/*
 * Holds the fully qualified view model class name used as the lazy class key, plus a field typed
 * with that class.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferlinks;

public final class FebTransferLinksViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferlinks.FebTransferLinksViewModel";

  static FebTransferLinksViewModel keepFieldType;
}
