/*
 * Holds the lazy class key for BindsModule.binds as the view model's fully qualified name, which
 * must follow any rename or move.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadpath;

public final class ChooseDownloadPathViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ChooseDownloadPathViewModel keepFieldType;
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadpath.ChooseDownloadPathViewModel";
}
