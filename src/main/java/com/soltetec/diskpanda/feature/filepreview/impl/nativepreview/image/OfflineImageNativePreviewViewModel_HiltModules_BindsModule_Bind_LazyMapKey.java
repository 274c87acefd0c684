/*
 * Holds the view model's fully qualified class name as the string key used by @LazyClassKey.
 * keepFieldType is never read, but its declared type refers to that class.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image;

public final class OfflineImageNativePreviewViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.OfflineImageNativePreviewViewModel";

  @SuppressWarnings("unused")
  static OfflineImageNativePreviewViewModel keepFieldType;
}
