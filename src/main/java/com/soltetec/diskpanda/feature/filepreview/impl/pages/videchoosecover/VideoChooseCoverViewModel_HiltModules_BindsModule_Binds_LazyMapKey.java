/*
 * Holds the class name string that lazily keys the bind entry, plus a static field typed to that
 * class.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.videchoosecover;

public final class VideoChooseCoverViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.filepreview.impl.pages.videchoosecover.VideoChooseCoverViewModel";

  static VideoChooseCoverViewModel keepFieldType;
}
