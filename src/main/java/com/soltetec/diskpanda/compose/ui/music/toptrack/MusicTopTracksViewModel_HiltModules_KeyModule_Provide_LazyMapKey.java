/*
 * Holds the fully qualified class name used as the string form of KeyModule's lazy class key, with
 * keepFieldType tying that name to the view model type.
 */
package com.soltetec.diskpanda.compose.ui.music.toptrack;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MusicTopTracksViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MusicTopTracksViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.music.toptrack.MusicTopTracksViewModel";
}
