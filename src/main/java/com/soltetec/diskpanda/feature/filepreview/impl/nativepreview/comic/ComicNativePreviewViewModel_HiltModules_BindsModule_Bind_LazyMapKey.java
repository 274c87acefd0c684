/*
 * Holds the class key of the BindsModule map entry as a string naming ComicNativePreviewViewModel,
 * so the key is expressed without a Class reference.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.comic;

public final class ComicNativePreviewViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.comic.ComicNativePreviewViewModel";

  static ComicNativePreviewViewModel keepFieldType;
}
