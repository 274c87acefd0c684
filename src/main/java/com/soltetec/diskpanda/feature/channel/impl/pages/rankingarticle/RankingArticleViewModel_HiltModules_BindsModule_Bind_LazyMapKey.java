/*
 * Holds RankingArticleViewModel's fully qualified class name as the string key for
 * BindsModule.bind's lazy class-keyed map entry.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.rankingarticle;

public final class RankingArticleViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static RankingArticleViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.channel.impl.pages.rankingarticle.RankingArticleViewModel";
}
