/*
 * Keeps the view model's full class name as a string key, plus a field typed to that class.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.createfebtransfer;

public final class CreateFebTransferViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CreateFebTransferViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.soltetec.diskpanda.feature.febtransfer.impl.pages.createfebtransfer.CreateFebTransferViewModel";
}
