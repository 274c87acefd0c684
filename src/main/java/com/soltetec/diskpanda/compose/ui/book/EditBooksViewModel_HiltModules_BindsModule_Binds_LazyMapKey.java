/*
 * Holds EditBooksViewModel's qualified class name as the string form of its lazy map key.
 * keepFieldType links the string to the class so code shrinkers keep the two in step.
 */
package com.soltetec.diskpanda.compose.ui.book;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@DaggerGenerated
@IdentifierNameString
public final class EditBooksViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static EditBooksViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.book.EditBooksViewModel";
}
