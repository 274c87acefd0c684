/*
 * Holds the class name that the key module's lazy map entry uses as its key.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.newscenter;

public final class NewsCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.newscenter.NewsCenterViewModel";

  static NewsCenterViewModel keepFieldType;
}
