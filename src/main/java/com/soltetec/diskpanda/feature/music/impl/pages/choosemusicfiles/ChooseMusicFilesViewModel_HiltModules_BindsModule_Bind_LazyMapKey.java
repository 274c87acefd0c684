/*
 * Lazy-key name for ChooseMusicFilesViewModel, used by the BindsModule.bind map entry.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.choosemusicfiles;

/**
 * Class-name lookup key for ChooseMusicFilesViewModel.
 */
public final class ChooseMusicFilesViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static ChooseMusicFilesViewModel keepFieldType;
  /**
   * Must be the ViewModel's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.choosemusicfiles.ChooseMusicFilesViewModel";
}
