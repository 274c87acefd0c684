/*
 * Holds the string map key for the Factory binding; it must equal FileMoreActionViewModel's fully
 * qualified name.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.filemoreaction;

public final class FileMoreActionViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.file.impl.pages.filemoreaction.FileMoreActionViewModel";

  static FileMoreActionViewModel keepFieldType;
}
