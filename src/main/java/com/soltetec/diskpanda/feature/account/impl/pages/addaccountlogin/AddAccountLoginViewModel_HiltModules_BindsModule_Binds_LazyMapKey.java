/*
 * Names AddAccountLoginViewModel by its fully qualified class name as text, the form the lazy
 * class key for the binds method uses.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.addaccountlogin;

public final class AddAccountLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AddAccountLoginViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.addaccountlogin.AddAccountLoginViewModel";
}
