/*
 * Adapts ReviewListViewModel_Factory to the ReviewListViewModel.Factory interface, so code that
 * holds only the interface can build a view model from a nav key. Each create call forwards the
 * key to the delegate's get.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.reviewlist;

import com.soltetec.diskpanda.feature.comment.api.navigation.ReviewListNavKey;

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
public final class ReviewListViewModel_Factory_Impl implements ReviewListViewModel.Factory {
  private final ReviewListViewModel_Factory delegateFactory;

  public ReviewListViewModel_Factory_Impl(ReviewListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReviewListViewModel create(ReviewListNavKey key) {
    return delegateFactory.get(key);
  }

  // Both static methods wrap one new adapter in an InstanceFactory, so the returned provider hands
  // back that same adapter on every get. They differ only in the Provider type they return.
  public static javax.inject.Provider<ReviewListViewModel.Factory> create(
      ReviewListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReviewListViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<ReviewListViewModel.Factory> createFactoryProvider(
      ReviewListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReviewListViewModel_Factory_Impl(delegateFactory));
  }
}
