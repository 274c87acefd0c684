package com.soltetec.diskpanda.feature.file.impl.pages.filehistoryaction;

/**
 * Holds the same class name string as the binds module key, so both maps use one key.
 */
public final class FileHistoryActionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.file.impl.pages.filehistoryaction.FileHistoryActionViewModel";

  // Field typed with the keyed view model class.
  static FileHistoryActionViewModel keepFieldType;
}
