package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic;

/**
 * Holds the class-name key of the {@link OfflineMusicViewModel} binding.
 */
public final class OfflineMusicViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match the fully qualified OfflineMusicViewModel name exactly; renaming or moving the
   * class without updating this breaks the lookup.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic.OfflineMusicViewModel";
  /**
   * Keeps a reference to the view model type.
   */
  static OfflineMusicViewModel keepFieldType;
}
