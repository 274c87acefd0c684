/*
 * Holds the string map key that stands for AtUserViewModel in the lazy class-keyed factory
 * binding.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.atuser;

public final class AtUserViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static AtUserViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.comment.impl.pages.atuser.AtUserViewModel";
}
