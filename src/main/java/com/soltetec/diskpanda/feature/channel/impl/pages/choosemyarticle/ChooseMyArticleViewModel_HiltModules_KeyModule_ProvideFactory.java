/*
 * Dagger factory for the KeyModule boolean. create returns one shared instance held in
 * InstanceHolder, and both get and the static provide delegate to KeyModule.provide.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.choosemyarticle;

import dagger.internal.Factory;

public final class ChooseMyArticleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseMyArticleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseMyArticleViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Set when InstanceHolder is first initialized, which the JVM does once and thread-safely.
     */
    static final ChooseMyArticleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseMyArticleViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
