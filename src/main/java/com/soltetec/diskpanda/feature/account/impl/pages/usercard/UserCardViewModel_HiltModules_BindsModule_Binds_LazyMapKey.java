package com.soltetec.diskpanda.feature.account.impl.pages.usercard;

/**
 * A string key generated for {@link UserCardViewModel}, to be used for {@link UserCardViewModel_HiltModules.BindsModule} class.
 */
public final class UserCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the fully qualified name of UserCardViewModel; renaming or moving that class
   * without updating this string breaks the map lookup.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.usercard.UserCardViewModel";

  /**
   * Never assigned; its declared type ties the string key to UserCardViewModel.
   */
  static UserCardViewModel keepFieldType;
}
