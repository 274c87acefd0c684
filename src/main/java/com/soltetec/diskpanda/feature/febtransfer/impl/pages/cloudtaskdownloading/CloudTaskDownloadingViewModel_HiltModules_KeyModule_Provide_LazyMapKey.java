/*
 * Records the downloading view model's fully qualified class name for the key-module entry, next
 * to a static field of that class type.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdownloading;

public final class CloudTaskDownloadingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdownloading.CloudTaskDownloadingViewModel";

  static CloudTaskDownloadingViewModel keepFieldType;
}
