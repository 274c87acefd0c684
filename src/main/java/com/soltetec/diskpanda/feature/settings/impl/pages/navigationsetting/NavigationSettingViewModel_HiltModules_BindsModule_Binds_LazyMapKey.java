package com.soltetec.diskpanda.feature.settings.impl.pages.navigationsetting;

public final class NavigationSettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match the fully qualified name of NavigationSettingViewModel; renaming or moving the
   * class needs this string updated too.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.settings.impl.pages.navigationsetting.NavigationSettingViewModel";

  // Holds a reference to the view model type named by the key.
  static NavigationSettingViewModel keepFieldType;
}
