/*
 * Holds the class name used as the lazy map key for the BindsModule entry. IdentifierNameString
 * lets R8 rewrite the string on renaming, and KeepFieldType keeps GenreMediaListViewModel from
 * being stripped.
 */
package com.soltetec.diskpanda.compose.ui.theater;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class GenreMediaListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.theater.GenreMediaListViewModel";

  @KeepFieldType
  static GenreMediaListViewModel keepFieldType;
}
