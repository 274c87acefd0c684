/*
 * Holds the string map key for the key-set entry; it must equal FileMoreActionViewModel's fully
 * qualified name.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.filemoreaction;

public final class FileMoreActionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.file.impl.pages.filemoreaction.FileMoreActionViewModel";

  static FileMoreActionViewModel keepFieldType;
}
