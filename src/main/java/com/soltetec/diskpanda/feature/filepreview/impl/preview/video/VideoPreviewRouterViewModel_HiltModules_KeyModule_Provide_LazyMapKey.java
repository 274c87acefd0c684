/*
 * Holds the class name string that lazily keys the key-set entry, plus a static field typed to
 * that class.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.preview.video;

public final class VideoPreviewRouterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.filepreview.impl.preview.video.VideoPreviewRouterViewModel";

  static VideoPreviewRouterViewModel keepFieldType;
}
