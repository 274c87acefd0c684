/*
 * Holds LoginViewModel's fully qualified name as the lazy class key string for KeyModule's provide
 * entry.
 */
package com.soltetec.diskpanda.feature.login.impl.pages.login;

public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.login.impl.pages.login.LoginViewModel";

  static LoginViewModel keepFieldType;
}
