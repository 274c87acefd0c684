/*
 * Adapts FamilyMemberDetailViewModel_Factory to the view model's own Factory interface, so callers
 * pass a navigation key to create() and get a view model. Both static methods wrap a new adapter
 * in InstanceFactory. They differ only in whether the result is typed as a javax.inject or a
 * Dagger Provider.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.familymemberdetail;

import com.soltetec.diskpanda.feature.account.api.navigation.FamilyMemberDetailNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class FamilyMemberDetailViewModel_Factory_Impl implements FamilyMemberDetailViewModel.Factory {
  private final FamilyMemberDetailViewModel_Factory delegateFactory;

  public FamilyMemberDetailViewModel_Factory_Impl(FamilyMemberDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FamilyMemberDetailViewModel create(FamilyMemberDetailNavKey navKey) {
    // The key reaches the view model's constructor unchanged through the delegate's get(navKey).
    return delegateFactory.get(navKey);
  }

  public static javax.inject.Provider create(
      FamilyMemberDetailViewModel_Factory delegateFactory) {
    // InstanceFactory returns the same adapter from every get(), so one adapter instance backs all
    // lookups through this provider.
    return InstanceFactory.create(new FamilyMemberDetailViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(
      FamilyMemberDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FamilyMemberDetailViewModel_Factory_Impl(delegateFactory));
  }
}
