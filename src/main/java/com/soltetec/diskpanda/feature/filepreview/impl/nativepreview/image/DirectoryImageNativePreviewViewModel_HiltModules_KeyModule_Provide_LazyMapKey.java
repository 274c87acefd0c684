/*
 * Holds the view model's fully qualified class name as the string key used by @LazyClassKey.
 * keepFieldType is never read, but its declared type refers to that class.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image;

public final class DirectoryImageNativePreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.DirectoryImageNativePreviewViewModel";

  @SuppressWarnings("unused")
  static DirectoryImageNativePreviewViewModel keepFieldType;
}
