package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail;

/**
 * Holds the string key used to look up the view model's factory in a lazy class-key multibinding
 * map, so the key must stay equal to the fully qualified class name.
 */
public final class SearchMusicInfoViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  /**
   * A class key for lazy multibindings.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.SearchMusicInfoViewModel";

  // Keeps a reference to the view model type.
  static SearchMusicInfoViewModel keepFieldType;
}
