package com.soltetec.diskpanda.compose.ui.music.favorite;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Class name string kept so shrinking can rename it along with the class.
 */
@DaggerGenerated
@IdentifierNameString
public final class MusicFavoriteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must be the view model's fully qualified name for the lazy key to resolve.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.music.favorite.MusicFavoriteViewModel";

  /**
   * Keeps the view model type referenced for the lazy map key.
   */
  @KeepFieldType
  static MusicFavoriteViewModel keepFieldType;
}
