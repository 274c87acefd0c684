/*
 * Pairs the view model's fully qualified class name, used as the BindsModule lazy key string, with
 * a field typed to that class.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist;

public final class CreateMusicListViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist.CreateMusicListViewModel";

  static CreateMusicListViewModel keepFieldType;
}
