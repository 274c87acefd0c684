/*
 * Makes RecentStoreImpl for Dagger. create wraps a RecentHostPort provider, and each get() reads
 * it once and passes the cast value to newInstance, which returns a new store.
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
public final class RecentStoreImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider recentHostPortProvider;

  private RecentStoreImpl_Factory(dagger.internal.Provider recentHostPortProvider) {
    this.recentHostPortProvider = recentHostPortProvider;
  }

  @Override
  public RecentStoreImpl get() {
    // The host port is resolved on each call, so whether stores share one is decided by its
    // binding, not by this factory.
    return newInstance((RecentHostPort) recentHostPortProvider.get());
  }

  public static RecentStoreImpl_Factory create(dagger.internal.Provider recentHostPortProvider) {
    return new RecentStoreImpl_Factory(recentHostPortProvider);
  }

  public static RecentStoreImpl newInstance(RecentHostPort recentHostPort) {
    return new RecentStoreImpl(recentHostPort);
  }
}
