package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.RecentHostPort;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RecentStoreImpl_Factory implements hq.e_2 {
  private final hq.e_2 recentHostPortProvider;

  private RecentStoreImpl_Factory(hq.e_2 recentHostPortProvider) {
    this.recentHostPortProvider = recentHostPortProvider;
  }

  @Override
  public RecentStoreImpl get() {
    // Each get() creates a new store around the recent host port the provider returns.
    return newInstance((RecentHostPort) recentHostPortProvider.get());
  }

  public static RecentStoreImpl_Factory create(hq.e_2 recentHostPortProvider) {
    return new RecentStoreImpl_Factory(recentHostPortProvider);
  }

  // Builds the store from an existing recent host port.
  public static RecentStoreImpl newInstance(RecentHostPort recentHostPort) {
    return new RecentStoreImpl(recentHostPort);
  }
}
