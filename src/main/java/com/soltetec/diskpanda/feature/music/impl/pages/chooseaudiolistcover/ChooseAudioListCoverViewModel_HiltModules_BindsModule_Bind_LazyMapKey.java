/*
 * String key naming ChooseAudioListCoverViewModel for the BindsModule.bind map entry.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.chooseaudiolistcover;

/**
 * Class-name lookup key for ChooseAudioListCoverViewModel.
 */
public final class ChooseAudioListCoverViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  /**
   * Typed to the ViewModel, so this class refers to it directly and not only by name.
   */
  static ChooseAudioListCoverViewModel keepFieldType;
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.chooseaudiolistcover.ChooseAudioListCoverViewModel";
}
