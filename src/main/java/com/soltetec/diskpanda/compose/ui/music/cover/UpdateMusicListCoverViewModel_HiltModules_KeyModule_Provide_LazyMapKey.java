package com.soltetec.diskpanda.compose.ui.music.cover;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Class name string for the key module's lazy map entry, kept in step with renaming during
 * shrinking.
 */
@DaggerGenerated
@IdentifierNameString
public final class UpdateMusicListCoverViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the fully qualified view model name used by the binds module key.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.music.cover.UpdateMusicListCoverViewModel";

  /**
   * Keeps the view model type referenced for the lazy map key.
   */
  @KeepFieldType
  static UpdateMusicListCoverViewModel keepFieldType;
}
