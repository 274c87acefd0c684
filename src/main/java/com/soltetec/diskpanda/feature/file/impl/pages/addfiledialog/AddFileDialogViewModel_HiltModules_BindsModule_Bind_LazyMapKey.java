/*
 * Holds the view model's fully qualified name as the lazy map key string for BindsModule's bind
 * entry.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.addfiledialog;

public final class AddFileDialogViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.file.impl.pages.addfiledialog.AddFileDialogViewModel";

  static AddFileDialogViewModel keepFieldType;
}
