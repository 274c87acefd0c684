package com.soltetec.diskpanda.feature.music.impl.pages.listdetail;

public final class MusicListDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  // Keeps a reference to the view model type.
  static MusicListDetailViewModel keepFieldType;

  /**
   * Must match the view model's fully qualified class name exactly, or the lazy key will not point
   * at the view model.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailViewModel";
}
