package com.soltetec.diskpanda.view.activity;

/**
 * Lazy map key for the key module, using the same class name as the binds key.
 */
public final class MigrateDownloadViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a typed reference to the view model class behind the lazy key.
  static MigrateDownloadViewModel keepFieldType;

  /**
   * Must stay identical to the binds module key string so both resolve to one entry.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.view.activity.MigrateDownloadViewModel";
}
