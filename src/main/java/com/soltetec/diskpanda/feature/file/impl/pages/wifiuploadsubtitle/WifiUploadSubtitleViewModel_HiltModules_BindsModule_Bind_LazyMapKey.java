package com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadsubtitle;

/**
 * Map key holder; the string must match the view model's fully qualified class name exactly, or
 * the lookup misses.
 */
public final class WifiUploadSubtitleViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  /**
   * Referencing the view model type here keeps the class present so the name above still resolves.
   */
  static WifiUploadSubtitleViewModel keepFieldType;

  /**
   * Fully qualified name of the view model, used as the map key.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadsubtitle.WifiUploadSubtitleViewModel";
}
