/*
 * Exposes KeyModule's key-set entry to Dagger through a single shared factory. Its get method
 * boxes the true that KeyModule.provide returns.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.singlereview;

import dagger.internal.Factory;

public final class SingleReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SingleReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SingleReviewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created when create first loads this nested class, and every later
   * call returns that same factory.
   */
  public static final class InstanceHolder {
    static final SingleReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SingleReviewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
