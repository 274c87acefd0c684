package com.soltetec.diskpanda.feature.file.impl.pages.filehistoryaction;

/**
 * Holds the fully qualified view model name used as a lazy class map key.
 */
public final class FileHistoryActionViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.file.impl.pages.filehistoryaction.FileHistoryActionViewModel";

  // Field typed with the keyed view model class.
  static FileHistoryActionViewModel keepFieldType;
}
