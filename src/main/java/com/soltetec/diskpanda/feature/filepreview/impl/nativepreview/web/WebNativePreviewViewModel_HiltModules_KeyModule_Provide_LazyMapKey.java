package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.web;

public final class WebNativePreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Referenced so the view model class is kept.
  static WebNativePreviewViewModel keepFieldType;

  /**
   * Must stay identical to the binds-side key so both entries resolve to the same view model.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.web.WebNativePreviewViewModel";
}
