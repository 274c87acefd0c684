package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.web;

public final class WebNativePreviewViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  // Referenced so the view model class is kept.
  static WebNativePreviewViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name, because lookups match on this string.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.web.WebNativePreviewViewModel";
}
