package com.soltetec.diskpanda.feature.share.impl.pages.addsharefile;

/**
 * The key name must equal the view model's fully qualified class name.
 */
public final class AddShareFileViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.share.impl.pages.addsharefile.AddShareFileViewModel";

  // Keeps the key class referenced as a field type
  static AddShareFileViewModel keepFieldType;
}
