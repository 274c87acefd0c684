/*
 * Supplies RecentStackNavEntriesRegisterHostPortImpl to Dagger from a
 * RecentStackNavEntriesHostPort provider. create keeps the provider, and each get() obtains a host
 * port from it, casts it and passes it to newInstance, which constructs a new register object.
 * newInstance can also be called directly with an existing host port.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.RecentStackNavEntriesHostPort;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RecentStackNavEntriesRegisterHostPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider hostPortProvider;

  private RecentStackNavEntriesRegisterHostPortImpl_Factory(
      dagger.internal.Provider hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public RecentStackNavEntriesRegisterHostPortImpl get() {
    // A mismatched binding surfaces here as ClassCastException.
    return newInstance((RecentStackNavEntriesHostPort) hostPortProvider.get());
  }

  public static RecentStackNavEntriesRegisterHostPortImpl_Factory create(
      dagger.internal.Provider hostPortProvider) {
    return new RecentStackNavEntriesRegisterHostPortImpl_Factory(hostPortProvider);
  }

  public static RecentStackNavEntriesRegisterHostPortImpl newInstance(
      RecentStackNavEntriesHostPort hostPort) {
    return new RecentStackNavEntriesRegisterHostPortImpl(hostPort);
  }
}
