/*
 * Stores the fully qualified MusicRecentListViewModel class name as a string, next to a static
 * field typed to that class.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.recentlist;

public final class MusicRecentListViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.recentlist.MusicRecentListViewModel";
  
  static MusicRecentListViewModel keepFieldType;
}
