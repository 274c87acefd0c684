package com.soltetec.diskpanda.feature.file.impl.pages.filehistory;

/**
 * Holds the fully qualified view model name used as a lazy class map key.
 */
public final class FileHistoryViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.file.impl.pages.filehistory.FileHistoryViewModel";

  // Field typed with the keyed view model class.
  static FileHistoryViewModel keepFieldType;
}
