/*
 * Holds the fully qualified name of UserActivityViewModel as a string, matching the lazy class key
 * on the assisted-map binding.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.useractivity;

public final class UserActivityViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.file.impl.pages.useractivity.UserActivityViewModel";

  static UserActivityViewModel keepFieldType;
}
