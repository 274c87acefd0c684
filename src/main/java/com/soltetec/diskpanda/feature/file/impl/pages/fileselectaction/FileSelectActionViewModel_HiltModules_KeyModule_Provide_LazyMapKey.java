/*
 * Stores the fully qualified class name used as the lazy map key string for KeyModule.provide on
 * FileSelectActionViewModel.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.fileselectaction;

public final class FileSelectActionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.file.impl.pages.fileselectaction.FileSelectActionViewModel";

  static FileSelectActionViewModel keepFieldType;
}
