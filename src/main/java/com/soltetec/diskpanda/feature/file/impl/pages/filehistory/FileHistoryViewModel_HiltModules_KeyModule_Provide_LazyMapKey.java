package com.soltetec.diskpanda.feature.file.impl.pages.filehistory;

/**
 * Holds the same class name string as the binds module key, so both maps use one key.
 */
public final class FileHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.file.impl.pages.filehistory.FileHistoryViewModel";

  // Field typed with the keyed view model class.
  static FileHistoryViewModel keepFieldType;
}
