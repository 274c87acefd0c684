/*
 * Names the key-module map key as the view model's full class name, the same string the
 * binds-module key uses.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite;

public final class TheaterFavoriteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TheaterFavoriteViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite.TheaterFavoriteViewModel";
}
