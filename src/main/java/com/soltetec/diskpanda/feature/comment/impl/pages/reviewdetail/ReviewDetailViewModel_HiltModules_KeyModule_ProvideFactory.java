/*
 * Exposes KeyModule's boolean as a Dagger Factory and boxes it on each get. create returns one
 * shared instance kept in the nested InstanceHolder, which the JVM initialises on first access.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.reviewdetail;

import dagger.internal.Factory;

public final class ReviewDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReviewDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReviewDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ReviewDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReviewDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
