/*
 * Holds the same fully qualified class-name key text as the binds key, here for KeyModule's
 * provide method.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.addaccountlogin;

public final class AddAccountLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AddAccountLoginViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.addaccountlogin.AddAccountLoginViewModel";
}
