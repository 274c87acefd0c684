/*
 * Records the name of TheaterFavoriteViewModel as the string lazy class key for the KeyModule
 * key-set entry.
 */
package com.soltetec.diskpanda.compose.ui.theater;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TheaterFavoriteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The typed field ties the string to a real class, so the class is kept when unused code is
   * stripped.
   */
  @KeepFieldType
  static TheaterFavoriteViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.theater.TheaterFavoriteViewModel";
}
