/*
 * Holds the fully qualified ChooseDownloadLanguageViewModel class name as a string, the lazy class
 * key of BindsModule.binds; the typed static field refers to the same class.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.choosedownloadlanguage;

public final class ChooseDownloadLanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ChooseDownloadLanguageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.settings.impl.pages.choosedownloadlanguage.ChooseDownloadLanguageViewModel";
}
