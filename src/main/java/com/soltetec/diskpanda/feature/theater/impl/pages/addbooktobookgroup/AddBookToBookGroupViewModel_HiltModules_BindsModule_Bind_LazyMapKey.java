package com.soltetec.diskpanda.feature.theater.impl.pages.addbooktobookgroup;

/**
 * Lets the map key be looked up by class name instead of a class literal.
 */
public final class AddBookToBookGroupViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  // Holds a reference to the key's class type.
  static AddBookToBookGroupViewModel keepFieldType;

  /**
   * Must match the view model's fully qualified name, or the lookup misses it.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.theater.impl.pages.addbooktobookgroup.AddBookToBookGroupViewModel";
}
