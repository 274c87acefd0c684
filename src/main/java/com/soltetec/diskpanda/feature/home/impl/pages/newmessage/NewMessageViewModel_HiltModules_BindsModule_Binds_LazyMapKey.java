/*
 * Stores NewMessageViewModel's fully qualified class name, the string key behind BindsModule's
 * LazyClassKey map binding.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.newmessage;

public final class NewMessageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static NewMessageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.home.impl.pages.newmessage.NewMessageViewModel";
}
