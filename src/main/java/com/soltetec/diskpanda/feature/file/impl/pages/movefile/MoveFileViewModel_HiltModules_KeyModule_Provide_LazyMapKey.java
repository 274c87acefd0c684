/*
 * Supplies, as a string, the class name that keys the KeyModule map entry for MoveFileViewModel.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.movefile;

public final class MoveFileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.file.impl.pages.movefile.MoveFileViewModel";

  @SuppressWarnings("unused")
  static MoveFileViewModel keepFieldType;
}
