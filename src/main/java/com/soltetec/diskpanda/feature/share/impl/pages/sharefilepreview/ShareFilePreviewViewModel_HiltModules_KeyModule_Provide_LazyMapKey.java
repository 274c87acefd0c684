/*
 * Same class name and typed field as the Bind key, used as the lazy map key for the KeyModule
 * entry.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview;

public final class ShareFilePreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFilePreviewViewModel";

  static ShareFilePreviewViewModel keepFieldType;
}
