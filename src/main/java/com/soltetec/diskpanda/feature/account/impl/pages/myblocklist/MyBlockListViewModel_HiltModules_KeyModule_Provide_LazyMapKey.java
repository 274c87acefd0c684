/*
 * Holds the class name that the key module's lazy map entry uses as its key.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.myblocklist;

public final class MyBlockListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.myblocklist.MyBlockListViewModel";

  static MyBlockListViewModel keepFieldType;
}
