package com.soltetec.diskpanda.feature.account.impl.pages.filerecyclebin;

/**
 * Placeholder to be used as the key in the ViewModel map Dagger multibinding.
 */
public final class FileRecycleBinViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps the view model type reachable so the key name below stays resolvable.
   */
  static FileRecycleBinViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name; a rename without updating this breaks
   * the lookup.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.filerecyclebin.FileRecycleBinViewModel";
}
