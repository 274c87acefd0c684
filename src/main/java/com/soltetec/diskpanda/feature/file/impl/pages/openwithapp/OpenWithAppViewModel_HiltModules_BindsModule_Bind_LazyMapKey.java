/*
 * Supplies, as a string, the class name that keys the BindsModule map entry for
 * OpenWithAppViewModel.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.openwithapp;

public final class OpenWithAppViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.file.impl.pages.openwithapp.OpenWithAppViewModel";

  @SuppressWarnings("unused")
  static OpenWithAppViewModel keepFieldType;
}
