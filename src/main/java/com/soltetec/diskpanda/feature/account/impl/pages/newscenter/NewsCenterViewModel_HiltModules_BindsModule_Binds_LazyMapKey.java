/*
 * Holds the class name that the binds module's lazy map entry uses as its key.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.newscenter;

public final class NewsCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.newscenter.NewsCenterViewModel";

  static NewsCenterViewModel keepFieldType;
}
