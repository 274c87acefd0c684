/*
 * Holds the class name used as the lazy map key for the BindsModule binding, with a static field
 * typed MusicHomeViewModel tying the class to it.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome;

public final class MusicHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MusicHomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.musichome.MusicHomeViewModel";
}
