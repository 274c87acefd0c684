/*
 * Holds, as a string, the class name that keys KeyModule.provide's key-set entry, plus a static
 * field of that view model type.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theatermedialist;

public final class TheaterMediaListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.theater.impl.pages.theatermedialist.TheaterMediaListViewModel";

  static TheaterMediaListViewModel keepFieldType;
}
