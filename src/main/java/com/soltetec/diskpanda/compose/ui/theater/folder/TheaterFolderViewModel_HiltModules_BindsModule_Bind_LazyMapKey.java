/*
 * Holds, as a string, the fully qualified class name that keys BindsModule's lazy map entry, plus
 * a typed field so tooling keeps the class and this name in step.
 */
package com.soltetec.diskpanda.compose.ui.theater.folder;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TheaterFolderViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  @KeepFieldType
  static TheaterFolderViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.theater.folder.TheaterFolderViewModel";
}
