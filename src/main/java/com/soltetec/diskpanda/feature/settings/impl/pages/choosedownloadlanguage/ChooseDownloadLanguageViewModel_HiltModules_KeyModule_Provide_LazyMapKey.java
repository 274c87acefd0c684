/*
 * Holds the fully qualified ChooseDownloadLanguageViewModel class name as a string, the lazy class
 * key on KeyModule.provide.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.choosedownloadlanguage;

public final class ChooseDownloadLanguageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ChooseDownloadLanguageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.settings.impl.pages.choosedownloadlanguage.ChooseDownloadLanguageViewModel";
}
