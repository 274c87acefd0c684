/*
 * Holds the string map key that stands for AtUserViewModel in the key-set flag binding.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.atuser;

public final class AtUserViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AtUserViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.comment.impl.pages.atuser.AtUserViewModel";
}
