/*
 * Records ArticleReplyViewModel's fully qualified name as the key module's lazy class key, while
 * the unused field keeps the type referenced.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.articlereply;

public final class ArticleReplyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.comment.impl.pages.articlereply.ArticleReplyViewModel";

  @SuppressWarnings("unused")
  static ArticleReplyViewModel keepFieldType;
}
