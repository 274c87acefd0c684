/*
 * Adapts UserActivityViewModel_Factory to the UserActivityViewModel.Factory interface, so callers
 * pass only the four values and the delegate supplies the store. Both static methods wrap one new
 * adapter in an InstanceFactory, giving a provider that returns that same adapter each time.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.useractivity;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class UserActivityViewModel_Factory_Impl implements UserActivityViewModel.Factory {
  private final UserActivityViewModel_Factory delegateFactory;

  public UserActivityViewModel_Factory_Impl(UserActivityViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UserActivityViewModel create(int dayOfYear, String startTime, String endTime,
      String realTime) {
    return delegateFactory.get(dayOfYear, startTime, endTime, realTime);
  }

  public static javax.inject.Provider create(
      UserActivityViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UserActivityViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but declared to return dagger.internal.Provider rather than
   * javax.inject.Provider.
   */
  public static Provider createFactoryProvider(
      UserActivityViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UserActivityViewModel_Factory_Impl(delegateFactory));
  }
}
