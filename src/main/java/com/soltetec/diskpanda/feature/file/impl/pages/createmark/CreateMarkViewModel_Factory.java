/*
 * Builds CreateMarkViewModel objects from two inputs: a navigation key that the caller passes to
 * get, and a CreateMarkStore taken from the provider that create wraps. Both inputs go through
 * newInstance, which calls the view model constructor directly.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.createmark;

import com.soltetec.diskpanda.feature.file.api.bridge.CreateMarkStore;
import com.soltetec.diskpanda.feature.file.api.navigation.CreateMarkNavKey;

import dagger.internal.Provider;

public final class CreateMarkViewModel_Factory {
  private final Provider<CreateMarkStore> storeProvider;

  private CreateMarkViewModel_Factory(Provider<CreateMarkStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static CreateMarkViewModel_Factory create(Provider<CreateMarkStore> storeProvider) {
    return new CreateMarkViewModel_Factory(storeProvider);
  }

  public static CreateMarkViewModel newInstance(CreateMarkNavKey createMarkRoute,
      CreateMarkStore store) {
    return new CreateMarkViewModel(createMarkRoute, store);
  }

  public CreateMarkViewModel get(CreateMarkNavKey createMarkRoute) {
    // The store is requested from the provider on every get call, not once when the factory is
    // built.
    return newInstance(createMarkRoute, storeProvider.get());
  }
}
