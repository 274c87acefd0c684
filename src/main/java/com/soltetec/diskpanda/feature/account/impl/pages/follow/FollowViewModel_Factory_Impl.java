/*
 * Adapts FollowViewModel_Factory to the FollowViewModel.Factory interface, so a user id alone is
 * enough to obtain a view model.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.follow;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class FollowViewModel_Factory_Impl implements FollowViewModel.Factory {
  private final FollowViewModel_Factory delegateFactory;

  public FollowViewModel_Factory_Impl(FollowViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FollowViewModel create(int userId) {
    // Delegates to get, which queries both providers for this call.
    return delegateFactory.get(userId);
  }

  /**
   * This method and create below build the same wrapper; one returns it as
   * dagger.internal.Provider and the other as javax.inject.Provider.
   */
  public static Provider<FollowViewModel.Factory> createFactoryProvider(
      FollowViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FollowViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<FollowViewModel.Factory> create(
      FollowViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FollowViewModel_Factory_Impl(delegateFactory));
  }
}
