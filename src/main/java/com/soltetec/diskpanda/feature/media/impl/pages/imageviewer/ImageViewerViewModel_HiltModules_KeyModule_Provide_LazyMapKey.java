/*
 * Holds the fully qualified ViewModel class name used as the string key for the KeyModule key-set
 * entry.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.imageviewer;

public final class ImageViewerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.media.impl.pages.imageviewer.ImageViewerViewModel";

  static ImageViewerViewModel keepFieldType;
}
