/*
 * Builds AppFebBoxLegacyEndpointRegistry objects for Dagger from one AppExternalLinksImpl
 * dependency. create() stores the provider, and get() resolves it and passes it to newInstance(),
 * which calls the constructor directly.
 */
package com.soltetec.diskpanda.di;

import com.soltetec.diskpanda.platform.AppExternalLinksImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppFebBoxLegacyEndpointRegistry_Factory implements Factory {
  private final Provider appExternalLinksProvider;

  private AppFebBoxLegacyEndpointRegistry_Factory(Provider appExternalLinksProvider) {
    this.appExternalLinksProvider = appExternalLinksProvider;
  }

  @Override
  public AppFebBoxLegacyEndpointRegistry get() {
    // The raw provider is cast only here, so a provider bound to another type fails with
    // ClassCastException on get(), not on create().
    return newInstance((AppExternalLinksImpl) appExternalLinksProvider.get());
  }

  public static AppFebBoxLegacyEndpointRegistry_Factory create(
      Provider appExternalLinksProvider) {
    return new AppFebBoxLegacyEndpointRegistry_Factory(appExternalLinksProvider);
  }

  public static AppFebBoxLegacyEndpointRegistry newInstance(
      AppExternalLinksImpl appExternalLinksImpl) {
    return new AppFebBoxLegacyEndpointRegistry(appExternalLinksImpl);
  }
}
