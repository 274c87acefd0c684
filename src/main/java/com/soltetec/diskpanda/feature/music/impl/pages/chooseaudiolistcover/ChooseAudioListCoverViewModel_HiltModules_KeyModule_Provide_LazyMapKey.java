/*
 * String key naming ChooseAudioListCoverViewModel for the KeyModule.provide key-set entry.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.chooseaudiolistcover;

/**
 * Class-name lookup key for ChooseAudioListCoverViewModel.
 */
public final class ChooseAudioListCoverViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ChooseAudioListCoverViewModel keepFieldType;
  /**
   * Has to match the name used by the bind entry and the class's fully qualified name.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.chooseaudiolistcover.ChooseAudioListCoverViewModel";
}
