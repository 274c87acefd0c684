package com.soltetec.diskpanda.feature.book.impl.pages.managebookgroup;

// Holds the view model's class name as its lazy map key.
public final class ManageBookGroupViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same key string as the binds key class; both must stay equal to the view model's qualified
   * name.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.book.impl.pages.managebookgroup.ManageBookGroupViewModel";

  /**
   * Typed only to reference the view model class; never assigned here.
   */
  static ManageBookGroupViewModel keepFieldType = null;
}
