package com.soltetec.diskpanda.feature.book.impl.pages.editbooks;

/**
 * Holds the view model's class name, used as a map key for lookup.
 */
public final class EditBooksViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the view model's fully qualified name exactly, or the key lookup misses.
   */
  public static java.lang.String lazyClassKeyName = "com.soltetec.diskpanda.feature.book.impl.pages.editbooks.EditBooksViewModel";

  /**
   * Keeps a reference to the view model type; never assigned anything but null.
   */
  static EditBooksViewModel keepFieldType = null;
}
