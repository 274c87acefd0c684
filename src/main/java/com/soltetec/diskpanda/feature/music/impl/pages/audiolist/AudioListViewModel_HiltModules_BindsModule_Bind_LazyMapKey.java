/*
 * Pairs the BindsModule.bind map entry with AudioListViewModel by name rather than by Class
 * object.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiolist;

/**
 * Class-name lookup key for AudioListViewModel.
 */
public final class AudioListViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static AudioListViewModel keepFieldType;
  /**
   * Must equal the class's fully qualified name.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.audiolist.AudioListViewModel";
}
