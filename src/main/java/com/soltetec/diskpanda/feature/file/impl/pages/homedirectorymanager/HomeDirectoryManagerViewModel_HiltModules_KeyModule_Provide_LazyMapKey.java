package com.soltetec.diskpanda.feature.file.impl.pages.homedirectorymanager;

/**
 * Holds the class key name used for the view model key in the key module.
 */
public final class HomeDirectoryManagerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Referencing the view model type here keeps that class tied to this key.
   */
  static HomeDirectoryManagerViewModel keepFieldType;

  /**
   * Must match the fully qualified view model class name exactly, or the lookup by class key
   * fails.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.file.impl.pages.homedirectorymanager.HomeDirectoryManagerViewModel";
}
