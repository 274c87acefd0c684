/*
 * Builds AddFamilyMemberViewModel instances for Dagger. create wraps a provider of the family
 * store, and each get call pulls a FamilyStore from it and hands it to newInstance, so every get
 * returns a new view model.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.addfamilymember;

import com.soltetec.diskpanda.feature.account.api.bridge.FamilyStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddFamilyMemberViewModel_Factory implements Factory {
  private final Provider familyStoreProvider;

  private AddFamilyMemberViewModel_Factory(Provider familyStoreProvider) {
    this.familyStoreProvider = familyStoreProvider;
  }

  @Override
  public AddFamilyMemberViewModel get() {
    // The provider is untyped, so its result is cast; anything other than a FamilyStore fails here
    // with a ClassCastException.
    return newInstance((FamilyStore) familyStoreProvider.get());
  }

  public static AddFamilyMemberViewModel_Factory create(
      Provider familyStoreProvider) {
    return new AddFamilyMemberViewModel_Factory(familyStoreProvider);
  }

  public static AddFamilyMemberViewModel newInstance(FamilyStore familyStore) {
    return new AddFamilyMemberViewModel(familyStore);
  }
}
