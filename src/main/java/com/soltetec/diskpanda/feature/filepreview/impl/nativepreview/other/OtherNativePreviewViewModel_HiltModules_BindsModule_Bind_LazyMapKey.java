/*
 * Holds the view model's fully qualified class name as the lazy class key for BindsModule.bind.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.other;

public final class OtherNativePreviewViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.other.OtherNativePreviewViewModel";

  static OtherNativePreviewViewModel keepFieldType;
}
