/*
 * Builds RecentStackNavEntriesHostPortImpl for Dagger around a RecentHostPort provider, the same
 * dependency type the RecentStoreImpl factory uses. create stores the provider and get() reads it
 * once per call, passing the cast result to newInstance to construct a fresh object.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.RecentHostPort;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RecentStackNavEntriesHostPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider recentHostPortProvider;

  // The constructor is private, which leaves create as the only entry point.
  private RecentStackNavEntriesHostPortImpl_Factory(
      dagger.internal.Provider recentHostPortProvider) {
    this.recentHostPortProvider = recentHostPortProvider;
  }

  @Override
  public RecentStackNavEntriesHostPortImpl get() {
    return newInstance((RecentHostPort) recentHostPortProvider.get());
  }

  public static RecentStackNavEntriesHostPortImpl_Factory create(
      dagger.internal.Provider recentHostPortProvider) {
    return new RecentStackNavEntriesHostPortImpl_Factory(recentHostPortProvider);
  }

  public static RecentStackNavEntriesHostPortImpl newInstance(RecentHostPort recentHostPort) {
    return new RecentStackNavEntriesHostPortImpl(recentHostPort);
  }
}
