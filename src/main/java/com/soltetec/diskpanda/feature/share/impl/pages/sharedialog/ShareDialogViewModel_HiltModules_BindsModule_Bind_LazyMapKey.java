/*
 * Gives the class key of BindsModule.bind as a name string, beside a field typed to that class.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharedialog;

public final class ShareDialogViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static ShareDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ShareDialogViewModel";
}
