package com.soltetec.diskpanda.feature.file.impl.pages.filenotice;

/**
 * keepFieldType references the view model type so that type stays referenced; the key string must
 * match the class's fully qualified name exactly, or the lookup misses.
 */
public final class FileNoticeViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static FileNoticeViewModel keepFieldType;

  // Fully qualified view model class name used as the map key.
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.file.impl.pages.filenotice.FileNoticeViewModel";
}
