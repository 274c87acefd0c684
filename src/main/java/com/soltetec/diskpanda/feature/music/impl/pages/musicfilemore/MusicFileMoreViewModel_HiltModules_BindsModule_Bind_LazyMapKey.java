/*
 * Holds the class name used as the lazy map key for the BindsModule binding, with a static field
 * typed MusicFileMoreViewModel that ties the class to that name.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore;

public final class MusicFileMoreViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static MusicFileMoreViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore.MusicFileMoreViewModel";
}
