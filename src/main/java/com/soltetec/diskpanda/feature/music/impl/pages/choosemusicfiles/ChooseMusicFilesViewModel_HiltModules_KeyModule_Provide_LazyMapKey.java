/*
 * Lazy-key name for ChooseMusicFilesViewModel, used by the KeyModule.provide key-set entry.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.choosemusicfiles;

/**
 * Class-name lookup key for ChooseMusicFilesViewModel.
 */
public final class ChooseMusicFilesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Refers to the ViewModel by type alongside the string name.
   */
  static ChooseMusicFilesViewModel keepFieldType;
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.choosemusicfiles.ChooseMusicFilesViewModel";
}
