/*
 * Holds the class-name string that keys KeyModule's set entry. The typed field keeps the class
 * referenced, so renaming tools update the string.
 */
package com.soltetec.diskpanda.compose.ui.music;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AlbumsScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.music.AlbumsScreenViewModel";

  @KeepFieldType
  static AlbumsScreenViewModel keepFieldType;
}
