package com.soltetec.diskpanda.compose.ui.music;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Carries the map key as a class-name string, so shrinking can rename MusicViewModel and still
 * keep this key in step with it.
 */
@IdentifierNameString
@DaggerGenerated
public final class MusicViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Only referenced to keep MusicViewModel from being removed; the field is never assigned.
   */
  @KeepFieldType
  static MusicViewModel keepFieldType;

  /**
   * This class should be referenced in code that needs the dagger.multibindings.LazyClassKey name.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.music.MusicViewModel";
}
