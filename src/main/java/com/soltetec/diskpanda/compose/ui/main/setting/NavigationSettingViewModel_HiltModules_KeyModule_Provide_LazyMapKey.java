/*
 * Keeps the class key of KeyModule.provide as a fully qualified name string, so the key-set entry
 * can be matched by name.
 */
package com.soltetec.diskpanda.compose.ui.main.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class NavigationSettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.main.setting.NavigationSettingViewModel";

  /**
   * A typed reference that keeps NavigationSettingViewModel tied to this key holder.
   */
  @KeepFieldType
  static NavigationSettingViewModel keepFieldType;
}
