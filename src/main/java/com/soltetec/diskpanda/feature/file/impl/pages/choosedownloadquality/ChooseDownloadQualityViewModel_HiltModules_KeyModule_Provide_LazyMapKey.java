/*
 * Holds the lazy class key for KeyModule.provide as the quality view model's fully qualified name,
 * which must follow any rename or move.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadquality;

public final class ChooseDownloadQualityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ChooseDownloadQualityViewModel keepFieldType;
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadquality.ChooseDownloadQualityViewModel";
}
