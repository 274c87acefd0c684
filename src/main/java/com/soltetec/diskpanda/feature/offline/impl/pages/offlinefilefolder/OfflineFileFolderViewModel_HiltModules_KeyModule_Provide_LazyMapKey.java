/*
 * Holds the fully qualified ViewModel class name used as the lazy map key, and a static field
 * typed as the ViewModel keeps the class referenced.
 */
package com.soltetec.diskpanda.feature.offline.impl.pages.offlinefilefolder;

/**
 * Loads class key lazily.
 */
public final class OfflineFileFolderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.offline.impl.pages.offlinefilefolder.OfflineFileFolderViewModel";

  static OfflineFileFolderViewModel keepFieldType;
}
