/*
 * Pairs the view model's fully qualified class name, which serves as the lazy map key, with a
 * static field typed to that class.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskcomplete;

public final class CloudTaskCompleteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskcomplete.CloudTaskCompleteViewModel";

  static CloudTaskCompleteViewModel keepFieldType;
}
