/*
 * Holds the fully qualified class name used as the assisted map's lazy key, plus a field typed
 * with that class.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfersendemail;

public final class FebTransferSendEmailViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfersendemail.FebTransferSendEmailViewModel";

  static FebTransferSendEmailViewModel keepFieldType;
}
