/*
 * Supplies the value of KeyModule's map entry, which is always true: get boxes the result of
 * provide, and provide delegates to KeyModule.provide. The create method returns one shared
 * instance. The JVM builds that instance when InstanceHolder is first touched, which happens on
 * the first call to create.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.rankingarticle;

import dagger.internal.Factory;

public final class RankingArticleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RankingArticleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RankingArticleViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Because this is a static final field in a nested holder, it is initialized once and on first
     * use, without explicit locking.
     */
    static final RankingArticleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RankingArticleViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
