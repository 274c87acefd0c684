/*
 * Supplies the view model's full class name as the lazy key for the bind method's map entry.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimageviewer;

public final class FileImageViewerViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimageviewer.FileImageViewerViewModel";

  static FileImageViewerViewModel keepFieldType;
}
