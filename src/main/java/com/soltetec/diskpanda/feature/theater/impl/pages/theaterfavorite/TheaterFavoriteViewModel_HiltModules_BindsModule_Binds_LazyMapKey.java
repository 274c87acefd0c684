/*
 * Names the binds-module map key as a full class name string, with a field of the view model's
 * type beside it.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite;

public final class TheaterFavoriteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TheaterFavoriteViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite.TheaterFavoriteViewModel";
}
