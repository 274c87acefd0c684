/*
 * Holds the class name string that keys the view model's lazy map binding, with a field typed to
 * that class.
 */
package com.soltetec.diskpanda.feature.offline.impl.pages.offlinehub;

public final class OfflineHubViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OfflineHubViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.offline.impl.pages.offlinehub.OfflineHubViewModel";
}
