package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail;

/**
 * Same class-key string as the binds-module key; the two must match for the key and the binding to
 * line up.
 */
public final class SearchMusicInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * A class key for lazy multibindings.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.SearchMusicInfoViewModel";

  // Keeps a reference to the view model type.
  static SearchMusicInfoViewModel keepFieldType;
}
