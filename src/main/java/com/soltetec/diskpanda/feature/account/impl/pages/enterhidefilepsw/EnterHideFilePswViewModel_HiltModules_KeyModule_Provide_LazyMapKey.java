/*
 * Holds the view model's fully qualified class name as the string form of the lazy class key for
 * the KeyModule map entry.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.enterhidefilepsw;

public final class EnterHideFilePswViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.enterhidefilepsw.EnterHideFilePswViewModel";

  static EnterHideFilePswViewModel keepFieldType;
}
