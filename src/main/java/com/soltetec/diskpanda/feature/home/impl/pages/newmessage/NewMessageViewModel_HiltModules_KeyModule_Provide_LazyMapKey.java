/*
 * Stores NewMessageViewModel's fully qualified class name, the string key behind KeyModule's
 * LazyClassKey key-set entry.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.newmessage;

public final class NewMessageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static NewMessageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.home.impl.pages.newmessage.NewMessageViewModel";
}
