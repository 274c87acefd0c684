package com.soltetec.diskpanda.feature.music.impl.pages.allmusic;

public final class AllMusicViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model class referenced; its name serves as the lazy map key.
  static AllMusicViewModel keepFieldType;

  /**
   * Must match the fully qualified class name, or the key will not find the view model.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.allmusic.AllMusicViewModel";
}
