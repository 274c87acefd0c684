/*
 * Keeps the fully qualified name used as the key-set map key. It must stay equal to the model's
 * real class name, and the typed field holds the class in place.
 */
package com.soltetec.diskpanda.compose.ui.theater;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TheaterScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TheaterScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.theater.TheaterScreenViewModel";
}
