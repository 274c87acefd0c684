/*
 * Keeps the ShareFileListPreviewViewModel class name as the string key for the BindsModule map
 * entry, and keepFieldType as a typed reference to that class.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview;

public final class ShareFileListPreviewViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFileListPreviewViewModel";

  static ShareFileListPreviewViewModel keepFieldType;
}
