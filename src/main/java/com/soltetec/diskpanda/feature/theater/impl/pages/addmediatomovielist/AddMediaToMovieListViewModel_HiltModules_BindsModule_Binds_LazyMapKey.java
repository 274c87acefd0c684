package com.soltetec.diskpanda.feature.theater.impl.pages.addmediatomovielist;

/**
 * Name-based key for the ViewModel binding; it must match the view model's fully qualified class
 * name.
 */
public final class AddMediaToMovieListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Holds a reference to the key's class type.
  static AddMediaToMovieListViewModel keepFieldType;

  /**
   * Renaming or moving the view model without updating this string breaks the lookup.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.theater.impl.pages.addmediatomovielist.AddMediaToMovieListViewModel";
}
