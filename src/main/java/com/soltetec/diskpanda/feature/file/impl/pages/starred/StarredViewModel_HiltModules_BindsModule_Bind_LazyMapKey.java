/*
 * Records the fully qualified view-model class name as a string, used as the BindsModule entry's
 * lazy key.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.starred;

public final class StarredViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.file.impl.pages.starred.StarredViewModel";

  static StarredViewModel keepFieldType;
}
