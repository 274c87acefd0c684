package com.soltetec.diskpanda.feature.file.impl.pages.filenotice;

/**
 * Must carry the same key string as the Bind map key so both entries resolve to the same view
 * model.
 */
public final class FileNoticeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FileNoticeViewModel keepFieldType;

  // Fully qualified view model class name used as the map key.
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.file.impl.pages.filenotice.FileNoticeViewModel";
}
