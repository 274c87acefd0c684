/*
 * Builds AcceptFamilyInviteViewModel by combining a FamilyStore taken from the held provider with
 * a navigation key the caller supplies on each request. Create only wraps the provider, get
 * resolves the provider and builds, and newInstance builds directly from values it is given.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.acceptfamilyinvite;

import com.soltetec.diskpanda.feature.account.api.bridge.FamilyStore;
import com.soltetec.diskpanda.feature.account.api.navigation.AcceptFamilyInviteNavKey;

import dagger.internal.Provider;

public final class AcceptFamilyInviteViewModel_Factory {
  private final Provider familyStoreProvider;

  private AcceptFamilyInviteViewModel_Factory(Provider familyStoreProvider) {
    this.familyStoreProvider = familyStoreProvider;
  }

  public static AcceptFamilyInviteViewModel_Factory create(Provider familyStoreProvider) {
    return new AcceptFamilyInviteViewModel_Factory(familyStoreProvider);
  }

  public static AcceptFamilyInviteViewModel newInstance(FamilyStore familyStore,
      AcceptFamilyInviteNavKey nav) {
    return new AcceptFamilyInviteViewModel(familyStore, nav);
  }

  /**
   * Queries the provider on every call, so the scope of the FamilyStore binding decides whether
   * view models share one store.
   */
  public AcceptFamilyInviteViewModel get(AcceptFamilyInviteNavKey nav) {
    return newInstance((FamilyStore) familyStoreProvider.get(), nav);
  }
}
