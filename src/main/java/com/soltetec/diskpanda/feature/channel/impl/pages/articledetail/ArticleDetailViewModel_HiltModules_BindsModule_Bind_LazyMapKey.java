/*
 * Holds ArticleDetailViewModel's fully qualified name as the lazy class key string for the
 * BindsModule binding.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail;

public final class ArticleDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static ArticleDetailViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.soltetec.diskpanda.feature.channel.impl.pages.articledetail.ArticleDetailViewModel";
}
