/*
 * Holds the class-key name string and a typed field tying FollowViewModel to the KeyModule key-set
 * entry.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.follow;

public final class FollowViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.follow.FollowViewModel";

  static FollowViewModel keepFieldType;
}
