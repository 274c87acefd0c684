/*
 * Gives the KeyModule entry the same lazy-key string that the binds-side key uses, so the key set
 * and the view-model map agree on IgnoredFileFolderViewModel.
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
public final class IgnoredFileFolderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static IgnoredFileFolderViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.book.IgnoredFileFolderViewModel";
}
