/*
 * Gives the class key of BindsModule.bind as a name string, beside a field typed to that class.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.openshare;

public final class OpenShareViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static OpenShareViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.share.impl.pages.openshare.OpenShareViewModel";
}
