/*
 * Holds the string key naming AddBookToBookGroupViewModel for the ViewModel map, so the class is
 * not loaded to build it. The typed field keeps the class referenced.
 */
package com.soltetec.diskpanda.compose.ui.theater.folder;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AddBookToBookGroupViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AddBookToBookGroupViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.theater.folder.AddBookToBookGroupViewModel";
}
