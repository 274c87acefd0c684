/*
 * Holds the lazy key name for the key-set entry, matching the BindsModule one, plus a field typed
 * with that class.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfersendemail;

public final class FebTransferSendEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfersendemail.FebTransferSendEmailViewModel";

  static FebTransferSendEmailViewModel keepFieldType;
}
