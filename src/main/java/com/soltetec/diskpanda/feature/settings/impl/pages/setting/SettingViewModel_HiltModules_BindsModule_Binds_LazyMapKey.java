package com.soltetec.diskpanda.feature.settings.impl.pages.setting;

public final class SettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match the fully qualified name of SettingViewModel; renaming the class needs this string
   * updated.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.settings.impl.pages.setting.SettingViewModel";

  // Holds a reference to the view model type named by the key.
  static SettingViewModel keepFieldType;
}
