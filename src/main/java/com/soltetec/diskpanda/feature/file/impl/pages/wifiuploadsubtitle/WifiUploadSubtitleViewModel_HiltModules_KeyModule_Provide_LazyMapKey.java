package com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadsubtitle;

/**
 * Same key string as the binds module key, so both entries land under one view model name.
 */
public final class WifiUploadSubtitleViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps the view model type referenced so the name stays resolvable.
   */
  static WifiUploadSubtitleViewModel keepFieldType;

  /**
   * Fully qualified name of the view model, used as the map key.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadsubtitle.WifiUploadSubtitleViewModel";
}
