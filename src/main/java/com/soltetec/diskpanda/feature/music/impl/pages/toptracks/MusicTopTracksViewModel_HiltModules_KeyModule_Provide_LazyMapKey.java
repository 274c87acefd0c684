/*
 * Holds the same class-name string as the binds-module key, here for KeyModule's lazy class-key
 * entry.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.toptracks;

public final class MusicTopTracksViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MusicTopTracksViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksViewModel";
}
