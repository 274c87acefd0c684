/*
 * Holds the fully qualified view model class name used as the BindsModule map key; keepFieldType
 * keeps the class referenced.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.genremedialist;

public final class GenreMediaListViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static GenreMediaListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.theater.impl.pages.genremedialist.GenreMediaListViewModel";
}
