/*
 * Holds the class-name string that keys the KeyModule set entry, with a field typed as the view
 * model class.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.accountmanager;

public final class AccountManagerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AccountManagerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.accountmanager.AccountManagerViewModel";
}
