/*
 * Adapts ReviewDialogViewModel_Factory to the ReviewDialogViewModel.Factory interface, so code
 * that holds only the interface can build a view model from a nav key. Each create call forwards
 * the key to the delegate's get.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.reviewdialog;

import com.soltetec.diskpanda.feature.comment.api.navigation.ReviewDialogNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ReviewDialogViewModel_Factory_Impl implements ReviewDialogViewModel.Factory {
  private final ReviewDialogViewModel_Factory delegateFactory;

  public ReviewDialogViewModel_Factory_Impl(ReviewDialogViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReviewDialogViewModel create(ReviewDialogNavKey key) {
    return delegateFactory.get(key);
  }

  // Both static methods wrap one new adapter in an InstanceFactory, so the returned provider hands
  // back that same adapter on every get. They differ only in the Provider type they return.
  public static javax.inject.Provider<ReviewDialogViewModel.Factory> create(
      ReviewDialogViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReviewDialogViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<ReviewDialogViewModel.Factory> createFactoryProvider(
      ReviewDialogViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReviewDialogViewModel_Factory_Impl(delegateFactory));
  }
}
