package com.soltetec.diskpanda.feature.account.impl.pages.ignoredfilefolder;

/**
 * The string key avoids loading the view model class until it is looked up.
 */
public final class IgnoredFileFolderViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  // Keeps the view model type referenced for the lazy class key
  static IgnoredFileFolderViewModel keepFieldType;

  /**
   * Must match the view model's fully qualified class name.
   */
  public static String lazyClassKeyName =
      "com.soltetec.diskpanda.feature.account.impl.pages.ignoredfilefolder.IgnoredFileFolderViewModel";
}
