/*
 * Holds MusicPlayViewModel's fully qualified class name as a string, matching the LazyClassKey on
 * BindsModule.bind.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musicplay;

public final class MusicPlayViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static MusicPlayViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayViewModel";
}
