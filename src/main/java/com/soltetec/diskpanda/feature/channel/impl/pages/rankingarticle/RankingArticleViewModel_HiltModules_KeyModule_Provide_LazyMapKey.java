/*
 * Holds RankingArticleViewModel's fully qualified class name as the string key for
 * KeyModule.provide's lazy class-keyed map entry.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.rankingarticle;

public final class RankingArticleViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RankingArticleViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.channel.impl.pages.rankingarticle.RankingArticleViewModel";
}
