/*
 * Builds the group-id provider implementation from a NetworkGroupIdStore. Each get() resolves the
 * store through its provider and constructs a new object around it.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.core.data.session.NetworkGroupIdStore;
import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class FebBoxNetworkGroupIdProviderImpl_Factory implements Factory<FebBoxNetworkGroupIdProviderImpl> {
  private final Provider<NetworkGroupIdStore> networkGroupIdStoreProvider;

  private FebBoxNetworkGroupIdProviderImpl_Factory(
      Provider<NetworkGroupIdStore> networkGroupIdStoreProvider) {
    this.networkGroupIdStoreProvider = networkGroupIdStoreProvider;
  }

  @Override
  public FebBoxNetworkGroupIdProviderImpl get() {
    // The store is fetched anew on each call. A scoped provider would give every instance the same
    // store, while an unscoped one may give each instance its own.
    return newInstance(networkGroupIdStoreProvider.get());
  }

  public static FebBoxNetworkGroupIdProviderImpl_Factory create(
      Provider<NetworkGroupIdStore> networkGroupIdStoreProvider) {
    return new FebBoxNetworkGroupIdProviderImpl_Factory(networkGroupIdStoreProvider);
  }

  public static FebBoxNetworkGroupIdProviderImpl newInstance(
      NetworkGroupIdStore networkGroupIdStore) {
    return new FebBoxNetworkGroupIdProviderImpl(networkGroupIdStore);
  }
}
