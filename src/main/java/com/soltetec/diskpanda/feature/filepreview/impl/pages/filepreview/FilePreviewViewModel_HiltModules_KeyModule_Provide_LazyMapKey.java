/*
 * Names the view model class as a string for the key-module lazy map key; keepFieldType stays null
 * and only references the type.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.filepreview;

public final class FilePreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.filepreview.impl.pages.filepreview.FilePreviewViewModel";

  static FilePreviewViewModel keepFieldType = null;
}
