/*
 * Holds the class-name string that keys KeyModule's set entry. keepFieldType keeps
 * ChooseMusicListCoverViewModel referenced, so renaming tools update the string.
 */
package com.soltetec.diskpanda.compose.ui.music;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChooseMusicListCoverViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.music.ChooseMusicListCoverViewModel";

  @KeepFieldType
  static ChooseMusicListCoverViewModel keepFieldType;
}
