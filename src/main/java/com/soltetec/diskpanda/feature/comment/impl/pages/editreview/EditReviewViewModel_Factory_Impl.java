/*
 * Adapts EditReviewViewModel_Factory to the EditReviewViewModel.Factory interface, forwarding each
 * create call with its navigation key, so holders of the interface get view models built from the
 * injected store and feedback.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.editreview;

import com.soltetec.diskpanda.feature.comment.api.navigation.EditReviewNavKey;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EditReviewViewModel_Factory_Impl implements EditReviewViewModel.Factory {
  private final EditReviewViewModel_Factory delegateFactory;

  public EditReviewViewModel_Factory_Impl(EditReviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditReviewViewModel create(EditReviewNavKey navKey) {
    return delegateFactory.get(navKey);
  }

  /**
   * Each call wraps a new adapter in InstanceFactory, which hands back that same adapter;
   * createFactoryProvider does the same but returns Dagger's internal Provider type.
   */
  public static Provider<EditReviewViewModel.Factory> create(
      EditReviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EditReviewViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<EditReviewViewModel.Factory> createFactoryProvider(
      EditReviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EditReviewViewModel_Factory_Impl(delegateFactory));
  }
}
