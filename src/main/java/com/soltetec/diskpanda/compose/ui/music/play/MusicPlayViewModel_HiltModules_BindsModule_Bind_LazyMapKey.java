/*
 * Holds the class name string used as the lazy key for the assisted factory binding; the typed
 * field keeps that class tied to the string under shrinking.
 */
package com.soltetec.diskpanda.compose.ui.music.play;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MusicPlayViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.music.play.MusicPlayViewModel";

  @KeepFieldType
  static MusicPlayViewModel keepFieldType;
}
