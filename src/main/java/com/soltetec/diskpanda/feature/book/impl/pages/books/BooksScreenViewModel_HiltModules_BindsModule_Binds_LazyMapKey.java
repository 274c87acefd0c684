/*
 * Holds the view model's class name as the lazy key string for the BindsModule map entry.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.books;

public final class BooksScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BooksScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.book.impl.pages.books.BooksScreenViewModel";
}
