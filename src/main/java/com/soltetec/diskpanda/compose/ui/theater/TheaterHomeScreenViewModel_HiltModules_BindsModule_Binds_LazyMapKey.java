/*
 * Holds the fully qualified name of TheaterHomeScreenViewModel as the string lazy class key for
 * the BindsModule map entry.
 */
package com.soltetec.diskpanda.compose.ui.theater;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TheaterHomeScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The typed reference keeps the view model class from being stripped while the key refers to it
   * by name.
   */
  @KeepFieldType
  static TheaterHomeScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.theater.TheaterHomeScreenViewModel";
}
