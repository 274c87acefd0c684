/*
 * Exposes the key-set entry as a dagger Factory: get and provide both return KeyModule.provide(),
 * which is always true, and create hands out one shared instance.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle;

import dagger.internal.Factory;

public final class PublishArticleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PublishArticleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PublishArticleViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when InstanceHolder is first touched, on the first create
   * call, and class initialization makes that thread safe.
   */
  public static final class InstanceHolder {
    static final PublishArticleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PublishArticleViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
