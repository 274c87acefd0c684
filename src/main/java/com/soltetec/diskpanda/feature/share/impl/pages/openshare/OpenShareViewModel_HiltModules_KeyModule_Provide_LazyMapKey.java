/*
 * Gives the class key of KeyModule.provide as a name string, beside a field typed to that class.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.openshare;

public final class OpenShareViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OpenShareViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.share.impl.pages.openshare.OpenShareViewModel";
}
