/*
 * Stores the fully qualified view model class name that serves as the string key for the KeyModule
 * key-set entry, so lookups need not load the class.
 */
package com.soltetec.diskpanda.compose.ui.media;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MovieDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Typed field that keeps the view model type referenced next to the name string.
   */
  @KeepFieldType
  static MovieDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.media.MovieDetailViewModel";
}
