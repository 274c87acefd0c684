/*
 * Holds the class key of the KeyModule map entry as a string naming ComicNativePreviewViewModel,
 * the same key the BindsModule entry uses.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.comic;

public final class ComicNativePreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.comic.ComicNativePreviewViewModel";

  static ComicNativePreviewViewModel keepFieldType;
}
