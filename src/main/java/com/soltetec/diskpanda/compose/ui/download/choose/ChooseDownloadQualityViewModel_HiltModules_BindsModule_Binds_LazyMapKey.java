/*
 * Holds the class-key name and a typed field for the BindsModule map entry, so that a shrinker
 * renaming ChooseDownloadQualityViewModel can rewrite this string to match.
 */
package com.soltetec.diskpanda.compose.ui.download.choose;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChooseDownloadQualityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.download.choose.ChooseDownloadQualityViewModel";

  @KeepFieldType
  static ChooseDownloadQualityViewModel keepFieldType;
}
