/*
 * Supplies BooksScreenViewModel's full class name as the string key of its KeyModule key-set
 * entry; the typed field ties the class to that name for a shrinker.
 */
package com.soltetec.diskpanda.compose.ui.book;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BooksScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.book.BooksScreenViewModel";

  @KeepFieldType
  static BooksScreenViewModel keepFieldType;
}
