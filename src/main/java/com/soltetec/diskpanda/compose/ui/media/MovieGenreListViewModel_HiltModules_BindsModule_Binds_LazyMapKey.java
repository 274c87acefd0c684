/*
 * Stores the fully qualified view model class name used as the string key for the BindsModule map
 * entry, so lookups need not load the class.
 */
package com.soltetec.diskpanda.compose.ui.media;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MovieGenreListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Typed field that keeps the view model type referenced next to the name string.
   */
  @KeepFieldType
  static MovieGenreListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.media.MovieGenreListViewModel";
}
