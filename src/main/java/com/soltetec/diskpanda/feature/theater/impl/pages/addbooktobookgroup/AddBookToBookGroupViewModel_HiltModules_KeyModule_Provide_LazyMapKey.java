package com.soltetec.diskpanda.feature.theater.impl.pages.addbooktobookgroup;

/**
 * Class-name key for the key module entry; it must equal the binds module's key name.
 */
public final class AddBookToBookGroupViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Holds a reference to the key's class type.
  static AddBookToBookGroupViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.theater.impl.pages.addbooktobookgroup.AddBookToBookGroupViewModel";
}
