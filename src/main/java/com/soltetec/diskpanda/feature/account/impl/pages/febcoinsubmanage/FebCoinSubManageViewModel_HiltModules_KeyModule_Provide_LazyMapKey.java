/*
 * Holds the view model's fully qualified class name as the string key for the key-set entry,
 * matching the name used by the binds map.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.febcoinsubmanage;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FebCoinSubManageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.febcoinsubmanage.FebCoinSubManageViewModel";

  static FebCoinSubManageViewModel keepFieldType;
}
