package com.soltetec.diskpanda.feature.theater.impl.pages.addmediatomovielist;

/**
 * Key name for the key module entry; it must equal the binds module key.
 */
public final class AddMediaToMovieListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Holds a reference to the key's class type.
  static AddMediaToMovieListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.theater.impl.pages.addmediatomovielist.AddMediaToMovieListViewModel";
}
