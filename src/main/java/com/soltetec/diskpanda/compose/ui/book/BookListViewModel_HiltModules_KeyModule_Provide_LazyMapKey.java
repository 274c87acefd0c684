/*
 * Holds BookListViewModel's fully qualified name as the string key of its KeyModule key-set entry,
 * with a typed field that keeps the class for a shrinker.
 */
package com.soltetec.diskpanda.compose.ui.book;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BookListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.book.BookListViewModel";

  @KeepFieldType
  static BookListViewModel keepFieldType;
}
