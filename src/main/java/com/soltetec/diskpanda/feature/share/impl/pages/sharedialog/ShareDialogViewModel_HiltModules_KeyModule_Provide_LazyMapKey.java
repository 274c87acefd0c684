/*
 * Gives the class key of KeyModule.provide as a name string, beside a field typed to that class.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharedialog;

public final class ShareDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ShareDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ShareDialogViewModel";
}
