/*
 * Supplies, as a string, the class name that keys the KeyModule map entry for
 * OpenWithAppViewModel.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.openwithapp;

public final class OpenWithAppViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.file.impl.pages.openwithapp.OpenWithAppViewModel";

  @SuppressWarnings("unused")
  static OpenWithAppViewModel keepFieldType;
}
