/*
 * Supplies the class-name string used as the lazy map key for BindsModule's
 * ChooseDownloadLanguageViewModel entry.
 */
package com.soltetec.diskpanda.compose.ui.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ChooseDownloadLanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName;

  static {
    lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.download.ChooseDownloadLanguageViewModel" ;
  }

  /**
   * The field's type keeps the view model class referenced while the map key is only its name
   * string.
   */
  @KeepFieldType
  static ChooseDownloadLanguageViewModel keepFieldType;
}
