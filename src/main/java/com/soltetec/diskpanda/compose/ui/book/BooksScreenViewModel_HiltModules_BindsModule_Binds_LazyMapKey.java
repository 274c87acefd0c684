/*
 * Gives the BindsModule map entry for BooksScreenViewModel its string key, the full class name,
 * and a typed field that keeps the class for a shrinker.
 */
package com.soltetec.diskpanda.compose.ui.book;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BooksScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.book.BooksScreenViewModel";

  @KeepFieldType
  static BooksScreenViewModel keepFieldType;
}
