/*
 * Holds MusicTopTracksViewModel's fully qualified name as the string key for the binds module's
 * lazy class-key entry.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.toptracks;

public final class MusicTopTracksViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static MusicTopTracksViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksViewModel";
}
