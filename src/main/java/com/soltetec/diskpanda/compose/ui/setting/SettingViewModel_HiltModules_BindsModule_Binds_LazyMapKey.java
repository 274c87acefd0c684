/*
 * Holds the class name used as the lazy map key for the BindsModule entry. IdentifierNameString
 * lets R8 rewrite the string if the class is renamed, and the KeepFieldType field keeps that type
 * from being stripped.
 */
package com.soltetec.diskpanda.compose.ui.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.setting.SettingViewModel";

  @KeepFieldType
  static SettingViewModel keepFieldType;
}
