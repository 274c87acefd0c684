package com.soltetec.diskpanda.feature.account.impl.pages.hidefilepswsetting;

/**
 * The string name lets the key be matched without loading the class until needed.
 */
public final class HideFilePswSettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model type referenced for the lazy class key
  static HideFilePswSettingViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name or the lookup key no longer matches.
   */
  public static String lazyClassKeyName =
      "com.soltetec.diskpanda.feature.account.impl.pages.hidefilepswsetting.HideFilePswSettingViewModel";
}
