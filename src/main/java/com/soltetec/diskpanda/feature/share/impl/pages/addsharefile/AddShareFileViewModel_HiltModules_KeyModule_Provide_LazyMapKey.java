package com.soltetec.diskpanda.feature.share.impl.pages.addsharefile;

public final class AddShareFileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.share.impl.pages.addsharefile.AddShareFileViewModel";

  // Keeps the key class referenced as a field type
  static AddShareFileViewModel keepFieldType;
}
