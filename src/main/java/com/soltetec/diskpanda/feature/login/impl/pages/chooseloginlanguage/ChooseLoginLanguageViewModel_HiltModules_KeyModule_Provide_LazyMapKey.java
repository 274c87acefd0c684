/*
 * Holds, as a plain string, the fully qualified class name used as the LazyClassKey of the
 * KeyModule entry.
 */
package com.soltetec.diskpanda.feature.login.impl.pages.chooseloginlanguage;

public final class ChooseLoginLanguageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ChooseLoginLanguageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.login.impl.pages.chooseloginlanguage.ChooseLoginLanguageViewModel";
}
