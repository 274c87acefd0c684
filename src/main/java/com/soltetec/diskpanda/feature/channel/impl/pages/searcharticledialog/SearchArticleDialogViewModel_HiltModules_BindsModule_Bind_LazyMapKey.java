/*
 * Holds SearchArticleDialogViewModel's fully qualified class name as the string key for
 * BindsModule.bind's lazy class-keyed map entry.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.searcharticledialog;

public final class SearchArticleDialogViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static SearchArticleDialogViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.channel.impl.pages.searcharticledialog.SearchArticleDialogViewModel";
}
