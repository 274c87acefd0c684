/*
 * Holds the view model's fully qualified class name as the string key for the binds-map entry, so
 * that entry is keyed by name instead of by a loaded class.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.febcoinsubmanage;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FebCoinSubManageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.febcoinsubmanage.FebCoinSubManageViewModel";

  static FebCoinSubManageViewModel keepFieldType;
}
