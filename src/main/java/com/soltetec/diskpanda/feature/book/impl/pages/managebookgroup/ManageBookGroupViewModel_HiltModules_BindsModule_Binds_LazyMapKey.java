package com.soltetec.diskpanda.feature.book.impl.pages.managebookgroup;

// Holds the view model's class name as its lazy map key.
public final class ManageBookGroupViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The string must match the view model's fully qualified name exactly, so a rename or package
   * move needs it updated too.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.book.impl.pages.managebookgroup.ManageBookGroupViewModel";

  /**
   * Typed only to keep a reference to the view model class; it is never assigned here.
   */
  static ManageBookGroupViewModel keepFieldType = null;
}
