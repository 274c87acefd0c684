/*
 * Names MusicFileMoreViewModel as a string key for the key-set map entry, with a typed field
 * keeping that class referenced.
 */
package com.soltetec.diskpanda.compose.ui.music;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MusicFileMoreViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.music.MusicFileMoreViewModel";

  @KeepFieldType
  static MusicFileMoreViewModel keepFieldType;
}
