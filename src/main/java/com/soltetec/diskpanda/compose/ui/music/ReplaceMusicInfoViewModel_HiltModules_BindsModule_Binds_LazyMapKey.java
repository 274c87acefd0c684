package com.soltetec.diskpanda.compose.ui.music;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The string key is rewritten to match the class name if shrinking renames
 * ReplaceMusicInfoViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class ReplaceMusicInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Holds no value; it only keeps the type from being removed.
   */
  @KeepFieldType
  static ReplaceMusicInfoViewModel keepFieldType;

  /**
   * This class should be referenced in code that needs the dagger.multibindings.LazyClassKey name.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.music.ReplaceMusicInfoViewModel";
}
