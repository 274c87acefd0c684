package com.soltetec.diskpanda.compose.ui.music.cover;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name as a string so shrinking can rewrite it together with the real class.
 */
@DaggerGenerated
@IdentifierNameString
public final class UpdateMusicListCoverViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match the fully qualified view model name, or the lazy map lookup misses.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.music.cover.UpdateMusicListCoverViewModel";

  /**
   * Keeps the view model type referenced for the lazy map key.
   */
  @KeepFieldType
  static UpdateMusicListCoverViewModel keepFieldType;
}
