/*
 * Holds the class name string used as the lazy map key for the ViewModel binding; the typed field
 * keeps that class tied to the string when code is shrunk.
 */
package com.soltetec.diskpanda.compose.ui.music.play;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CheckSameMusicFilesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.music.play.CheckSameMusicFilesViewModel";

  @KeepFieldType
  static CheckSameMusicFilesViewModel keepFieldType;
}
