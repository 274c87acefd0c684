/*
 * Holds the view model's fully qualified name as the lazy map key string for the BindsModule
 * binding.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.addclouddownload;

public final class AddCloudDownloadViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.file.impl.pages.addclouddownload.AddCloudDownloadViewModel";

  static AddCloudDownloadViewModel keepFieldType;
}
