/*
 * Holds the fully qualified class name used as the lazy map key for the binds module's ViewModel
 * entry.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.choosemyarticle;

public final class ChooseMyArticleViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.channel.impl.pages.choosemyarticle.ChooseMyArticleViewModel";

  static ChooseMyArticleViewModel keepFieldType;
}
