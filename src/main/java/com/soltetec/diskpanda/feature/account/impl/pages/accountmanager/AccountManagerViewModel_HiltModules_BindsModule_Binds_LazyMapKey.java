/*
 * Holds the class-name string that keys the BindsModule map entry, plus a field typed as the view
 * model class.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.accountmanager;

public final class AccountManagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AccountManagerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.accountmanager.AccountManagerViewModel";
}
