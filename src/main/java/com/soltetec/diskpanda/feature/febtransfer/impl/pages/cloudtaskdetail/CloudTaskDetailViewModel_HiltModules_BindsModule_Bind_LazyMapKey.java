/*
 * Holds the detail view model's fully qualified class name, used as the binds-module lazy key,
 * plus a static field of that type.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdetail;

public final class CloudTaskDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdetail.CloudTaskDetailViewModel";

  static CloudTaskDetailViewModel keepFieldType;
}
