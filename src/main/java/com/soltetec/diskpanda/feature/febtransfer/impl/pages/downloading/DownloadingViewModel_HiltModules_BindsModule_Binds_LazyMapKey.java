/*
 * Keeps the view model's full class name as a string key, plus a field typed to that class.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.downloading;

public final class DownloadingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DownloadingViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.soltetec.diskpanda.feature.febtransfer.impl.pages.downloading.DownloadingViewModel";
}
