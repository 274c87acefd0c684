/*
 * Holds the class name used as the lazy map key for the KeyModule entry. IdentifierNameString lets
 * R8 rewrite the string on renaming, and KeepFieldType keeps ChooseMediaListViewModel from being
 * stripped.
 */
package com.soltetec.diskpanda.compose.ui.theater;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ChooseMediaListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.theater.ChooseMediaListViewModel";

  @KeepFieldType
  static ChooseMediaListViewModel keepFieldType;
}
