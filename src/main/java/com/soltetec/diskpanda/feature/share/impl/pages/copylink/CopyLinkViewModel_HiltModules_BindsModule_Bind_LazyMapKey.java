package com.soltetec.diskpanda.feature.share.impl.pages.copylink;

public final class CopyLinkViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  /**
   * Must equal the CopyLinkViewModel fully qualified class name.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.share.impl.pages.copylink.CopyLinkViewModel";

  // Keeps the key class referenced as a field type
  static CopyLinkViewModel keepFieldType;
}
