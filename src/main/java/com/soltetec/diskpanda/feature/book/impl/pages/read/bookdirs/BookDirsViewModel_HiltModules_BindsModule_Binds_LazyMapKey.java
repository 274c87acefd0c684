/*
 * Holds BookDirsViewModel's fully qualified class name as a string for the LazyClassKey on
 * BindsModule.binds, plus a static field declared with that type.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read.bookdirs;

public final class BookDirsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BookDirsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.book.impl.pages.read.bookdirs.BookDirsViewModel";
}
