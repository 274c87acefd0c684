package com.soltetec.diskpanda.compose.ui.music.favorite;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Lazy key name for the key module entry, rewritten with the class during shrinking.
 */
@DaggerGenerated
@IdentifierNameString
public final class MusicFavoriteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Has to match the name in the binds module key exactly.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.music.favorite.MusicFavoriteViewModel";

  /**
   * Keeps the view model type referenced for the lazy map key.
   */
  @KeepFieldType
  static MusicFavoriteViewModel keepFieldType;
}
