package com.soltetec.diskpanda.view.activity;

/**
 * Lazy map key for the binds module, naming the view model class by string.
 */
public final class MigrateDownloadViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a typed reference to the view model class behind the lazy key.
  static MigrateDownloadViewModel keepFieldType;

  /**
   * Must equal the fully qualified class name, or the key no longer matches the view model.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.view.activity.MigrateDownloadViewModel";
}
