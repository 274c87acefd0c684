package com.soltetec.diskpanda.compose.ui.music.addandhires;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Stores the key as a class-name string that shrinking rewrites, so the map lookup keeps working
 * if the ViewModel is renamed.
 */
@IdentifierNameString
@DaggerGenerated
public final class MusicNewAddHiResViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Referenced only to keep MusicNewAddHiResViewModel from being stripped; the field stays null.
   */
  @KeepFieldType
  static MusicNewAddHiResViewModel keepFieldType;

  /**
   * This class should be referenced in code that needs the dagger.multibindings.LazyClassKey name.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.music.addandhires.MusicNewAddHiResViewModel";
}
