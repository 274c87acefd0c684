/*
 * Holds the class-key name string and a typed field tying FollowViewModel to the BindsModule
 * binding.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.follow;

public final class FollowViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.follow.FollowViewModel";

  static FollowViewModel keepFieldType;
}
