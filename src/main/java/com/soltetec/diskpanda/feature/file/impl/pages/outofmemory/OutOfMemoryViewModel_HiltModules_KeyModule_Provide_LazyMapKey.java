/*
 * Supplies, as a string, the class name that keys the KeyModule map entry for
 * OutOfMemoryViewModel.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.outofmemory;

public final class OutOfMemoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.file.impl.pages.outofmemory.OutOfMemoryViewModel";

  @SuppressWarnings("unused")
  static OutOfMemoryViewModel keepFieldType;
}
