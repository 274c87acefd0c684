/*
 * Names ChooseMyArticleViewModel's class as the lazy map key for the KeyModule key-set entry,
 * matching the binds module's key.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.choosemyarticle;

public final class ChooseMyArticleViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.channel.impl.pages.choosemyarticle.ChooseMyArticleViewModel";

  static ChooseMyArticleViewModel keepFieldType;
}
