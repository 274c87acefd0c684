/*
 * Holds the class-name string that keys BindsModule's map entry. The typed field keeps
 * ChooseMusicFilesViewModel referenced, so renaming tools update the string.
 */
package com.soltetec.diskpanda.compose.ui.music;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChooseMusicFilesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.music.ChooseMusicFilesViewModel";

  @KeepFieldType
  static ChooseMusicFilesViewModel keepFieldType;
}
