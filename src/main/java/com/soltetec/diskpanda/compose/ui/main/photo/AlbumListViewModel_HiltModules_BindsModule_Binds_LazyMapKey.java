/*
 * Keeps AlbumListViewModel's class-key name as a string, and the typed field ensures a shrinker
 * keeps the class and updates the name if it is renamed.
 */
package com.soltetec.diskpanda.compose.ui.main.photo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AlbumListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = 
      "com.soltetec.diskpanda.compose.ui.main.photo.AlbumListViewModel";

  @KeepFieldType
  static AlbumListViewModel keepFieldType;
}
