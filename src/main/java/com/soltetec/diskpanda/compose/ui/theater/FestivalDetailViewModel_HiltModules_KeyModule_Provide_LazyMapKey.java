/*
 * Holds the class name used as the lazy map key for the KeyModule entry. IdentifierNameString lets
 * R8 rewrite the string on renaming, and KeepFieldType keeps FestivalDetailViewModel from being
 * stripped.
 */
package com.soltetec.diskpanda.compose.ui.theater;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class FestivalDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.theater.FestivalDetailViewModel";

  @KeepFieldType
  static FestivalDetailViewModel keepFieldType;
}
