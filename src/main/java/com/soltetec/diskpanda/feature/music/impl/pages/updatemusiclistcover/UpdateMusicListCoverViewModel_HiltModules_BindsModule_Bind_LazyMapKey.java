/*
 * Holds the view model's fully qualified class name as the string key for the BindsModule entry,
 * plus a field typed to that class.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover;

public final class UpdateMusicListCoverViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover.UpdateMusicListCoverViewModel";

  static UpdateMusicListCoverViewModel keepFieldType;
}
