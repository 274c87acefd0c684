/*
 * Supplies BookListViewModel's full class name as the string key of the assisted-map entry in
 * BindsModule; the field keeps the class reachable for a shrinker.
 */
package com.soltetec.diskpanda.compose.ui.book;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BookListViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.book.BookListViewModel";

  @KeepFieldType
  static BookListViewModel keepFieldType;
}
