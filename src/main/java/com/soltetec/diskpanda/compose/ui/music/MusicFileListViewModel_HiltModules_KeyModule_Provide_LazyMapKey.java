/*
 * Names MusicFileListViewModel as a string key for the key-set map entry, with a typed field
 * holding a reference to that class.
 */
package com.soltetec.diskpanda.compose.ui.music;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MusicFileListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.music.MusicFileListViewModel";

  @KeepFieldType
  static MusicFileListViewModel keepFieldType;
}
