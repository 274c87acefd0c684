/*
 * Holds the string key for BindsModule's lazy class-keyed binding. The field typed as
 * HomeScreenViewModel keeps that class from being removed by a shrinker.
 */
package com.soltetec.diskpanda.compose.ui.main.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class HomeScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.main.home.HomeScreenViewModel";

  @KeepFieldType
  static HomeScreenViewModel keepFieldType;
}
