/*
 * Holds the lazy key name for the KeyModule entry, matching the BindsModule key, plus a field
 * typed with the class.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferlinks;

public final class FebTransferLinksViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferlinks.FebTransferLinksViewModel";

  static FebTransferLinksViewModel keepFieldType;
}
