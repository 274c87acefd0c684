/*
 * Holds, as a plain string, the fully qualified class name used as the LazyClassKey for the
 * BindsModule binding.
 */
package com.soltetec.diskpanda.feature.login.impl.pages.chooseloginlanguage;

public final class ChooseLoginLanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ChooseLoginLanguageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.login.impl.pages.chooseloginlanguage.ChooseLoginLanguageViewModel";
}
