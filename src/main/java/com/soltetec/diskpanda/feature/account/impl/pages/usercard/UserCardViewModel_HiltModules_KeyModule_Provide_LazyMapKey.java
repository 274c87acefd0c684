package com.soltetec.diskpanda.feature.account.impl.pages.usercard;

/**
 * A string key generated for {@link UserCardViewModel}, to be used for {@link UserCardViewModel_HiltModules.KeyModule} class.
 */
public final class UserCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the fully qualified name of UserCardViewModel; a mismatch breaks the key lookup for
   * the key module.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.usercard.UserCardViewModel";

  /**
   * Never assigned; its declared type ties the string key to UserCardViewModel.
   */
  static UserCardViewModel keepFieldType;
}
