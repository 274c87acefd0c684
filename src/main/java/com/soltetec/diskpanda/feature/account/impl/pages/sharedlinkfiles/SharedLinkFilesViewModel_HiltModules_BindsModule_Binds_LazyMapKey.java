package com.soltetec.diskpanda.feature.account.impl.pages.sharedlinkfiles;

/**
 * Holds the view model's class name as the lazy map key, with a field that keeps the type referenced.
 */
public final class SharedLinkFilesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never assigned; its declared type keeps the view model class referenced alongside the string
   * key.
   */
  static SharedLinkFilesViewModel keepFieldType;

  /**
   * The key string must match the view model's fully qualified name, or lookups by class name will
   * miss it.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.sharedlinkfiles.SharedLinkFilesViewModel";
}
