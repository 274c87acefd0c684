/*
 * Holds the fully qualified name of WifiUploadFileViewModel as a string, matching the lazy class
 * key on the assisted-map binding.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadfile;

public final class WifiUploadFileViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadfile.WifiUploadFileViewModel";

  static WifiUploadFileViewModel keepFieldType;
}
