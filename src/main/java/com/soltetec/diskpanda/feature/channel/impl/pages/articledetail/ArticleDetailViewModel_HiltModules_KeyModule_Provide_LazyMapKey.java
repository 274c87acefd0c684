/*
 * Holds ArticleDetailViewModel's fully qualified name as the lazy class key string for the
 * KeyModule entry.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail;

public final class ArticleDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ArticleDetailViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.soltetec.diskpanda.feature.channel.impl.pages.articledetail.ArticleDetailViewModel";
}
