/*
 * String map key for MyAccountViewModel in the binds module's lazily keyed map; it must equal the
 * class's fully qualified name.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.myaccount;

public final class MyAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static MyAccountViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.myaccount.MyAccountViewModel";
}
