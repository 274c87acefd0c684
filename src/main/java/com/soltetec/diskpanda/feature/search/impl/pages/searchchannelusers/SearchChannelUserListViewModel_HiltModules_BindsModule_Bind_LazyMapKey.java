/*
 * Holds the channel-user view model's class name as a string for the lazy map key, with a field of
 * that type so the class stays referenced.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.searchchannelusers;

public final class SearchChannelUserListViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.search.impl.pages.searchchannelusers.SearchChannelUserListViewModel";

  static SearchChannelUserListViewModel keepFieldType;
}
