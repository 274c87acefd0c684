/*
 * Holds FilesViewModel's fully qualified class name in a public static, mutable string field.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.files;

public final class FilesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.file.impl.pages.files.FilesViewModel";

  static FilesViewModel keepFieldType;
}
