package com.soltetec.diskpanda.feature.account.impl.pages.ignoredfilefolder;

public final class IgnoredFileFolderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model type referenced for the lazy class key
  static IgnoredFileFolderViewModel keepFieldType;

  /**
   * Must match the binds key name so both entries refer to the same view model.
   */
  public static String lazyClassKeyName =
      "com.soltetec.diskpanda.feature.account.impl.pages.ignoredfilefolder.IgnoredFileFolderViewModel";
}
