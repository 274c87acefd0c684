/*
 * Holds the view model's fully qualified class name as the string form of the BindsModule map key.
 * The keepFieldType field references the type so the class stays linked to that name.
 */
package com.soltetec.diskpanda.compose.ui.music.toptrack;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MusicTopTracksViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MusicTopTracksViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.music.toptrack.MusicTopTracksViewModel";
}
