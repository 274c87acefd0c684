/*
 * Gives the KeyModule entry the same lazy-key string that the binds-side key uses, so the key set
 * and the view-model map agree on ManageBookGroupViewModel.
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
public final class ManageBookGroupViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ManageBookGroupViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.book.ManageBookGroupViewModel";
}
