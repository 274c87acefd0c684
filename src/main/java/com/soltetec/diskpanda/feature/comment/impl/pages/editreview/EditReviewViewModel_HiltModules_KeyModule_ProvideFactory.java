/*
 * Supplies the key-set flag for EditReviewViewModel by delegating to KeyModule.provide and boxing
 * the result to Boolean.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.editreview;

import dagger.internal.Provider;

public final class EditReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditReviewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the single shared instance until create first touches it; the
   * factory has no fields, so one instance serves every caller.
   */
  public static final class InstanceHolder {
    static final EditReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditReviewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
