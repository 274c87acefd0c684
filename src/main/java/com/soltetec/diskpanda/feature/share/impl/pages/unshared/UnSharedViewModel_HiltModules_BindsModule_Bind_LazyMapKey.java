/*
 * Records the BindsModule lazy map key as the view model's class name string.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.unshared;

public final class UnSharedViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static UnSharedViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.share.impl.pages.unshared.UnSharedViewModel";
}
