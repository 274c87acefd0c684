/*
 * Holds ArticleReplyViewModel's fully qualified name, which serves as the string form of the binds
 * module's lazy class key.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.articlereply;

public final class ArticleReplyViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.comment.impl.pages.articlereply.ArticleReplyViewModel";

  @SuppressWarnings("unused")
  static ArticleReplyViewModel keepFieldType;
}
