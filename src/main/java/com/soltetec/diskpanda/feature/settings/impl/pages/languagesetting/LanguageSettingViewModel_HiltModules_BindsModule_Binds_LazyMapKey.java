package com.soltetec.diskpanda.feature.settings.impl.pages.languagesetting;

public final class LanguageSettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match the fully qualified name of LanguageSettingViewModel; renaming or moving the class
   * needs this string updated too.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.settings.impl.pages.languagesetting.LanguageSettingViewModel";

  // Holds a reference to the view model type named by the key.
  static LanguageSettingViewModel keepFieldType;
}
