/*
 * Holds the fully qualified view model class name used as the KeyModule map key; keepFieldType
 * keeps the class referenced.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.genremedialist;

public final class GenreMediaListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static GenreMediaListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.theater.impl.pages.genremedialist.GenreMediaListViewModel";
}
