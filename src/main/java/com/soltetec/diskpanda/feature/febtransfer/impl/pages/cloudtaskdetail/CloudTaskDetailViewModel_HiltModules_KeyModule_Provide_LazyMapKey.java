/*
 * Keeps the detail view model's fully qualified class name for the key-module entry, alongside a
 * static field of that class type.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdetail;

public final class CloudTaskDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdetail.CloudTaskDetailViewModel";

  static CloudTaskDetailViewModel keepFieldType;
}
