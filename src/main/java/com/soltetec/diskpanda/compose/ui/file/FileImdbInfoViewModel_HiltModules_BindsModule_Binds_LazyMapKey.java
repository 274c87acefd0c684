/*
 * Holds the class name that stands as the lazy map key for the binds entry of
 * FileImdbInfoViewModel.
 */
package com.soltetec.diskpanda.compose.ui.file;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FileImdbInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static FileImdbInfoViewModel keepFieldType;

  /**
   * Must match the view model's fully qualified class name, since the entry is keyed by this
   * string.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.file.FileImdbInfoViewModel";
}
