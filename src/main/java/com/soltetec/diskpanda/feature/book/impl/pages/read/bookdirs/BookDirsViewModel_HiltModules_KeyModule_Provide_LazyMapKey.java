/*
 * Holds the same class-name string for KeyModule.provide's LazyClassKey, so both map entries name
 * BookDirsViewModel.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read.bookdirs;

public final class BookDirsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BookDirsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.book.impl.pages.read.bookdirs.BookDirsViewModel";
}
