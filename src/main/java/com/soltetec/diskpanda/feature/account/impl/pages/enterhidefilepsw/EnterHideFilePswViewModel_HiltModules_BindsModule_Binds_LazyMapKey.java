/*
 * Holds the view model's fully qualified class name as the string form of the lazy class key for
 * the BindsModule map entry.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.enterhidefilepsw;

public final class EnterHideFilePswViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.enterhidefilepsw.EnterHideFilePswViewModel";

  static EnterHideFilePswViewModel keepFieldType;
}
