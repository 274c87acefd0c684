/*
 * Holds the class name string that keys the key-set entry, with a field typed to the view model
 * class.
 */
package com.soltetec.diskpanda.feature.offline.impl.pages.offlinehub;

public final class OfflineHubViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OfflineHubViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.offline.impl.pages.offlinehub.OfflineHubViewModel";
}
