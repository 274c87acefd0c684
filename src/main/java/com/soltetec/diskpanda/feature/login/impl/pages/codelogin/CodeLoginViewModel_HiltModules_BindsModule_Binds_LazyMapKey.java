/*
 * Records CodeLoginViewModel's fully qualified name as the lazy class key string for BindsModule's
 * binds entry.
 */
package com.soltetec.diskpanda.feature.login.impl.pages.codelogin;

public final class CodeLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.login.impl.pages.codelogin.CodeLoginViewModel";

  static CodeLoginViewModel keepFieldType;
}
