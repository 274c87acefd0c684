package com.soltetec.diskpanda.feature.account.impl.pages.hidefilepswsetting;

/**
 * Same key name as the binds key class, so both entries refer to one view model.
 */
public final class HideFilePswSettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model type referenced for the lazy class key
  static HideFilePswSettingViewModel keepFieldType;

  /**
   * Must stay in step with the view model's fully qualified class name.
   */
  public static String lazyClassKeyName =
      "com.soltetec.diskpanda.feature.account.impl.pages.hidefilepswsetting.HideFilePswSettingViewModel";
}
