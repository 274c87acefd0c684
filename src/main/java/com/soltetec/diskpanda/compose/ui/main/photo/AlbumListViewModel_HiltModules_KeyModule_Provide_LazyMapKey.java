/*
 * Stores the key-set map name for AlbumListViewModel as a string, with a typed field that keeps
 * the class and the string matched when code is shrunk.
 */
package com.soltetec.diskpanda.compose.ui.main.photo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AlbumListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = 
      "com.soltetec.diskpanda.compose.ui.main.photo.AlbumListViewModel";

  @KeepFieldType
  static AlbumListViewModel keepFieldType;
}
