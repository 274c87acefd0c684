/*
 * Builds FamilyMemberDetailViewModel from two sources: a FamilyStore taken from a provider and a
 * navigation key supplied per call. get() needs the key as an argument, so the class cannot act as
 * a no-argument Dagger Factory. The wrapper that implements the view model's Factory interface
 * calls it instead.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.familymemberdetail;

import com.soltetec.diskpanda.feature.account.api.bridge.FamilyStore;
import com.soltetec.diskpanda.feature.account.api.navigation.FamilyMemberDetailNavKey;

import dagger.internal.Provider;

public final class FamilyMemberDetailViewModel_Factory {
  private final Provider familyStoreProvider;

  private FamilyMemberDetailViewModel_Factory(Provider familyStoreProvider) {
    this.familyStoreProvider = familyStoreProvider;
  }

  /**
   * A new view model is built on each call. The store is fetched from the provider every time, and
   * the key is passed through as given.
   */
  public FamilyMemberDetailViewModel get(FamilyMemberDetailNavKey navKey) {
    return newInstance((FamilyStore) familyStoreProvider.get(), navKey);
  }

  public static FamilyMemberDetailViewModel_Factory create(
      Provider familyStoreProvider) {
    return new FamilyMemberDetailViewModel_Factory(familyStoreProvider);
  }

  /**
   * Takes both dependencies directly, so a view model can be built without a provider.
   */
  public static FamilyMemberDetailViewModel newInstance(FamilyStore familyStore,
      FamilyMemberDetailNavKey navKey) {
    return new FamilyMemberDetailViewModel(familyStore, navKey);
  }
}
