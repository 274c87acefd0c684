package com.soltetec.diskpanda.feature.account.impl.pages.sharedlinkfiles;

/**
 * Holds the view model's class name as the lazy map key, with a field that keeps the type referenced.
 */
public final class SharedLinkFilesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Never assigned; it only keeps the view model type referenced next to the key.
   */
  static SharedLinkFilesViewModel keepFieldType;

  /**
   * Must match the view model's fully qualified name, or the lookup will fail.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.sharedlinkfiles.SharedLinkFilesViewModel";
}
