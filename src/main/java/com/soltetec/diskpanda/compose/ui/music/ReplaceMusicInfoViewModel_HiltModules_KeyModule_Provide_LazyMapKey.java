package com.soltetec.diskpanda.compose.ui.music;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key string shared with the BindsModule key class; both have to change together.
 */
@IdentifierNameString
@DaggerGenerated
public final class ReplaceMusicInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Field exists only to anchor the type under shrinking and is never assigned.
   */
  @KeepFieldType
  static ReplaceMusicInfoViewModel keepFieldType;

  /**
   * This class should be referenced in code that needs the dagger.multibindings.LazyClassKey name.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.music.ReplaceMusicInfoViewModel";
}
