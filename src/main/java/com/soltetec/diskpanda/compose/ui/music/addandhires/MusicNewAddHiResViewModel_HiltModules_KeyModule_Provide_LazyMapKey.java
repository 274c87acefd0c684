package com.soltetec.diskpanda.compose.ui.music.addandhires;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Same key string as the BindsModule key class; they must always match.
 */
@IdentifierNameString
@DaggerGenerated
public final class MusicNewAddHiResViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Never assigned; it exists only to keep the type reachable under shrinking.
   */
  @KeepFieldType
  static MusicNewAddHiResViewModel keepFieldType;

  /**
   * This class should be referenced in code that needs the dagger.multibindings.LazyClassKey name.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.music.addandhires.MusicNewAddHiResViewModel";
}
