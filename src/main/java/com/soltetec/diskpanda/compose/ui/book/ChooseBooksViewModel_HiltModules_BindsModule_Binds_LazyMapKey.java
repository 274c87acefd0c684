/*
 * Holds ChooseBooksViewModel's qualified class name as the string form of its lazy map key.
 * keepFieldType ties that string to the class so code shrinkers keep the two consistent.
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
public final class ChooseBooksViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ChooseBooksViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.book.ChooseBooksViewModel";
}
