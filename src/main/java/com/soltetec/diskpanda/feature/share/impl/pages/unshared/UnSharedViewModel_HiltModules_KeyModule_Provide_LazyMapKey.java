/*
 * Records the KeyModule lazy map key as the view model's class name string.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.unshared;

public final class UnSharedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static UnSharedViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.share.impl.pages.unshared.UnSharedViewModel";
}
