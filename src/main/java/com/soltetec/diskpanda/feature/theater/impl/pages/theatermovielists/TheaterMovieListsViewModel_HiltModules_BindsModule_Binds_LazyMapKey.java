/*
 * Holds, as a string, the class name that keys BindsModule.binds' map entry, plus a static field
 * of that view model type.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theatermovielists;

public final class TheaterMovieListsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.theater.impl.pages.theatermovielists.TheaterMovieListsViewModel";

  static TheaterMovieListsViewModel keepFieldType;
}
