/*
 * Implements the view model's Factory interface by delegating to
 * AcceptFamilyInviteViewModel_Factory, so callers pass only the navigation key. The two static
 * methods expose a single Impl instance through Dagger's InstanceFactory.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.acceptfamilyinvite;

import com.soltetec.diskpanda.feature.account.api.navigation.AcceptFamilyInviteNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class AcceptFamilyInviteViewModel_Factory_Impl implements AcceptFamilyInviteViewModel.Factory {
  private final AcceptFamilyInviteViewModel_Factory delegateFactory;

  public AcceptFamilyInviteViewModel_Factory_Impl(AcceptFamilyInviteViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AcceptFamilyInviteViewModel create(AcceptFamilyInviteNavKey nav) {
    return delegateFactory.get(nav);
  }

  public static Provider createFactoryProvider(
      AcceptFamilyInviteViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AcceptFamilyInviteViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same as createFactoryProvider but is typed as javax.inject.Provider; each call builds
   * a new Impl, and the returned provider keeps returning that one instance.
   */
  public static javax.inject.Provider create(
      AcceptFamilyInviteViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AcceptFamilyInviteViewModel_Factory_Impl(delegateFactory));
  }
}
