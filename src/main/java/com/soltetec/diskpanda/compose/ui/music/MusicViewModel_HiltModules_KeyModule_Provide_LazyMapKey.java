package com.soltetec.diskpanda.compose.ui.music;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Same key string as the BindsModule key class; both entries have to name the same ViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class MusicViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps MusicViewModel alive under shrinking; the field is never set.
   */
  @KeepFieldType
  static MusicViewModel keepFieldType;

  /**
   * This class should be referenced in code that needs the dagger.multibindings.LazyClassKey name.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.music.MusicViewModel";
}
