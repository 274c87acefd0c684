/*
 * Holds the class-name string that keys KeyModule.provide's lazy map entry for
 * FileSelectViewModel.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.fileselect;

public final class FileSelectViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.file.impl.pages.fileselect.FileSelectViewModel";

  static FileSelectViewModel keepFieldType;
}
