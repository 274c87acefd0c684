package com.soltetec.diskpanda.feature.music.impl.pages.listdetail;

public final class MusicListDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the view model type.
  static MusicListDetailViewModel keepFieldType;

  /**
   * Same key string as the binds-module key; both must name the same view model class.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailViewModel";
}
