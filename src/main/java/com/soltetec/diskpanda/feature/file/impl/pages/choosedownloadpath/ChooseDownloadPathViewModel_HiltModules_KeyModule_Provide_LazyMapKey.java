/*
 * Holds the lazy class key for KeyModule.provide as the view model's fully qualified name, which
 * must match the class's actual name.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadpath;

public final class ChooseDownloadPathViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ChooseDownloadPathViewModel keepFieldType;
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadpath.ChooseDownloadPathViewModel";
}
