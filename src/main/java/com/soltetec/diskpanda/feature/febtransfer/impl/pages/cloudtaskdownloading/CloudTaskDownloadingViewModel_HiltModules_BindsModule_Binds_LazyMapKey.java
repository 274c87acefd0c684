/*
 * Holds the downloading view model's fully qualified class name for the binds-module lazy key,
 * with a static field of that type.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdownloading;

public final class CloudTaskDownloadingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdownloading.CloudTaskDownloadingViewModel";

  static CloudTaskDownloadingViewModel keepFieldType;
}
