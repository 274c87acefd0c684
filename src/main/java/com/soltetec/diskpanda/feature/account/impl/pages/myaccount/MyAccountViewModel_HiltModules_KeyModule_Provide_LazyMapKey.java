/*
 * String map key for MyAccountViewModel in the key module's lazily keyed set entry; it must equal
 * the class's fully qualified name.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.myaccount;

public final class MyAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static MyAccountViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.myaccount.MyAccountViewModel";
}
