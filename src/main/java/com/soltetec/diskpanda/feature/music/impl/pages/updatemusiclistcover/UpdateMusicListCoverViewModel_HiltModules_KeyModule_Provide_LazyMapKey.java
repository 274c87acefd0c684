/*
 * Holds the same class name key as the BindsModule counterpart, here for the KeyModule entry. The
 * two strings are identical, so both entries name the same class.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover;

public final class UpdateMusicListCoverViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover.UpdateMusicListCoverViewModel";

  static UpdateMusicListCoverViewModel keepFieldType;
}
