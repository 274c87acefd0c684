/*
 * Holds the class name string that lazily keys the bind entry, plus a static field typed to that
 * class.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.preview.video;

public final class VideoPreviewRouterViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.filepreview.impl.preview.video.VideoPreviewRouterViewModel";

  static VideoPreviewRouterViewModel keepFieldType;
}
