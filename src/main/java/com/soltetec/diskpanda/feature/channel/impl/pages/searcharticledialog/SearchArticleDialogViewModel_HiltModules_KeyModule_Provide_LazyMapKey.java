/*
 * Holds SearchArticleDialogViewModel's fully qualified class name as the string key for
 * KeyModule.provide's lazy class-keyed map entry.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.searcharticledialog;

public final class SearchArticleDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SearchArticleDialogViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.channel.impl.pages.searcharticledialog.SearchArticleDialogViewModel";
}
