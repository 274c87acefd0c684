/*
 * Names AudioListViewModel by string for the KeyModule.provide key-set entry, separate from the
 * key of the bind entry.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiolist;

/**
 * Class-name lookup key for AudioListViewModel.
 */
public final class AudioListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AudioListViewModel keepFieldType;
  /**
   * Renaming or moving the ViewModel requires updating this string.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.audiolist.AudioListViewModel";
}
