/*
 * Holds the fully qualified ViewModel class name used as the string map key for the BindsModule
 * binding.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.imageviewer;

public final class ImageViewerViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.media.impl.pages.imageviewer.ImageViewerViewModel";

  static ImageViewerViewModel keepFieldType;
}
