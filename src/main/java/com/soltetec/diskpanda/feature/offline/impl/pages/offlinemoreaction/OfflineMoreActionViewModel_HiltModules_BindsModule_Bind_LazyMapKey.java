/*
 * Holds the class name string that keys the assisted factory binding, with a field typed to the
 * view model class.
 */
package com.soltetec.diskpanda.feature.offline.impl.pages.offlinemoreaction;

public final class OfflineMoreActionViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static OfflineMoreActionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.offline.impl.pages.offlinemoreaction.OfflineMoreActionViewModel";
}
