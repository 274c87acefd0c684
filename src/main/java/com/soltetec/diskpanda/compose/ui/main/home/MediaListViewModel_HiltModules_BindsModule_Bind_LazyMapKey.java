/*
 * Holds the string key for BindsModule's lazy class-keyed binding. The field typed as
 * MediaListViewModel keeps that class from being removed by a shrinker.
 */
package com.soltetec.diskpanda.compose.ui.main.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MediaListViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.main.home.MediaListViewModel";

  @KeepFieldType
  static MediaListViewModel keepFieldType;
}
