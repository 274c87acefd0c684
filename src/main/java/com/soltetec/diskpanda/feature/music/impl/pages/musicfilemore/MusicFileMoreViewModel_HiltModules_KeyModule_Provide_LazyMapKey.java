/*
 * Holds the class name used as the lazy map key for the KeyModule entry, with a static field typed
 * MusicFileMoreViewModel tying the class to that name.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore;

public final class MusicFileMoreViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MusicFileMoreViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore.MusicFileMoreViewModel";
}
