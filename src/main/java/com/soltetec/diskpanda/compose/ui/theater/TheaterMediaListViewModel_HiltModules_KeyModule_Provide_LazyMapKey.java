/*
 * Stores the name of TheaterMediaListViewModel as the string lazy class key for the KeyModule
 * key-set entry.
 */
package com.soltetec.diskpanda.compose.ui.theater;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TheaterMediaListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The typed field keeps the named view model class from being stripped as unused.
   */
  @KeepFieldType
  static TheaterMediaListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.theater.TheaterMediaListViewModel";
}
