/*
 * Records the class name string used as the lazy key for the key-set entry; the typed field keeps
 * that class tied to the string under shrinking.
 */
package com.soltetec.diskpanda.compose.ui.music.play;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CheckSameMusicFilesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.music.play.CheckSameMusicFilesViewModel";

  @KeepFieldType
  static CheckSameMusicFilesViewModel keepFieldType;
}
