package com.soltetec.diskpanda.feature.music.impl.pages.recentlist;

/**
 * Stores the fully qualified MusicRecentListViewModel class name as a string, next to a static
 * field typed to that class.
 */
public final class MusicRecentListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.recentlist.MusicRecentListViewModel";
  
  static MusicRecentListViewModel keepFieldType;
}
