/*
 * Holds the class name used as the lazy map key for the KeyModule entry. IdentifierNameString lets
 * R8 rewrite the string on renaming, and the KeepFieldType field keeps SettingViewModel from being
 * removed.
 */
package com.soltetec.diskpanda.compose.ui.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.setting.SettingViewModel";

  @KeepFieldType
  static SettingViewModel keepFieldType;
}
