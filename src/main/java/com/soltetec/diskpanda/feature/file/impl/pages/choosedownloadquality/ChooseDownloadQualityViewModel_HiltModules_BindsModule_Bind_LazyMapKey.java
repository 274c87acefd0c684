/*
 * Holds the lazy class key for BindsModule.bind as the quality view model's fully qualified name,
 * which must match the class's actual name.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadquality;

public final class ChooseDownloadQualityViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static ChooseDownloadQualityViewModel keepFieldType;
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadquality.ChooseDownloadQualityViewModel";
}
