package com.soltetec.diskpanda.feature.music.impl.pages.filelist;

public final class MusicFileListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the view model type.
  static MusicFileListViewModel keepFieldType;

  /**
   * Same key string as the binds-module key; both must name the same view model class.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.filelist.MusicFileListViewModel";
}
