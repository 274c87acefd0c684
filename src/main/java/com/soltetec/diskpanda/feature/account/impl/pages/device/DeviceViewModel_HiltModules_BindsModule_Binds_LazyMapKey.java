/*
 * Holds DeviceViewModel's fully qualified name as the string form of the lazy class key for
 * BindsModule.binds.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.device;

public final class DeviceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DeviceViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.device.DeviceViewModel";
}
