/*
 * Holds MatchMusicInfoViewModel's fully qualified class name as a string, the same class
 * BindsModule.bind is keyed by.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.matchmusicinfo;

public final class MatchMusicInfoViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static MatchMusicInfoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.matchmusicinfo.MatchMusicInfoViewModel";
}
