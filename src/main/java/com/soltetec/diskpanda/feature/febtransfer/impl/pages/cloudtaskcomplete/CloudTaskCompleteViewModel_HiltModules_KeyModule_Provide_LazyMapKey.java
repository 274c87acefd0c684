/*
 * Records the view model's fully qualified class name for the key-module map entry, next to a
 * static field of that class type.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskcomplete;

public final class CloudTaskCompleteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskcomplete.CloudTaskCompleteViewModel";

  static CloudTaskCompleteViewModel keepFieldType;
}
