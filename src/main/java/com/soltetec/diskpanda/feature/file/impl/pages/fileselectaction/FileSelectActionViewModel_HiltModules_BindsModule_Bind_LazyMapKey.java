/*
 * Stores the fully qualified class name used as the lazy map key string for BindsModule.bind on
 * FileSelectActionViewModel.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.fileselectaction;

public final class FileSelectActionViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.file.impl.pages.fileselectaction.FileSelectActionViewModel";

  static FileSelectActionViewModel keepFieldType;
}
