/*
 * Holds the class name used as the string map key for the ViewModel binding, so the map can be
 * keyed without loading the class. The typed field keeps that class referenced.
 */
package com.soltetec.diskpanda.compose.ui.theater;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TheaterRecentListVideoModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static TheaterRecentListVideoModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.theater.TheaterRecentListVideoModel";
}
