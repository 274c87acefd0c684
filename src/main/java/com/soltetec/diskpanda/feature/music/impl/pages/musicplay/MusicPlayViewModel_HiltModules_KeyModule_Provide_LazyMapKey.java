/*
 * Holds MusicPlayViewModel's fully qualified class name as a string, matching the LazyClassKey on
 * KeyModule.provide.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musicplay;

public final class MusicPlayViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MusicPlayViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayViewModel";
}
