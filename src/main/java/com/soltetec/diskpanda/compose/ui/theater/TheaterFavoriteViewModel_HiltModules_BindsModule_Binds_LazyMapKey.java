/*
 * Stores the fully qualified name of TheaterFavoriteViewModel as a string, used as the lazy class
 * key for the BindsModule map entry.
 */
package com.soltetec.diskpanda.compose.ui.theater;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TheaterFavoriteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Referencing the view model type here keeps that class around when unused code is stripped.
   */
  @KeepFieldType
  static TheaterFavoriteViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.theater.TheaterFavoriteViewModel";
}
