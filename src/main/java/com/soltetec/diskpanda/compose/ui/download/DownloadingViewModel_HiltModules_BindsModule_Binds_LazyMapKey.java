/*
 * Supplies the class-name string used as the lazy map key for BindsModule's DownloadingViewModel
 * entry.
 */
package com.soltetec.diskpanda.compose.ui.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class DownloadingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName;

  static {
    lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.download.DownloadingViewModel" ;
  }

  /**
   * The field's type keeps the view model class referenced while the key is only a name string.
   */
  @KeepFieldType
  static DownloadingViewModel keepFieldType;
}
