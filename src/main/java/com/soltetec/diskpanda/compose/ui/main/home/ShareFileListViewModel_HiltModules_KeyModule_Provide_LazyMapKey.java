/*
 * Holds the qualified class name used as the lazy key of the ShareFileListViewModel key-set entry,
 * so matching happens by name rather than by loaded class.
 */
package com.soltetec.diskpanda.compose.ui.main.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ShareFileListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.main.home.ShareFileListViewModel";

  @KeepFieldType
  static ShareFileListViewModel keepFieldType;
}
