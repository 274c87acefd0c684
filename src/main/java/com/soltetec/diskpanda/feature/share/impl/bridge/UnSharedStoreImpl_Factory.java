/*
 * Dagger factory for UnSharedStoreImpl, which needs an unshare repository, a file list refresh
 * port and a Gson instance. create captures the three providers. Each get pulls one value from
 * each provider, in constructor order, and passes them to newInstance, the sole place the store is
 * constructed.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.data.share.repository.UnshareRepository;
import com.soltetec.diskpanda.feature.share.api.bridge.ShareFileListRefreshPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnSharedStoreImpl_Factory implements Factory<UnSharedStoreImpl> {
  private final Provider<UnshareRepository> unshareRepositoryProvider;

  private final Provider<ShareFileListRefreshPort> shareFileListRefreshPortProvider;

  private final Provider<Gson> gsonProvider;

  private UnSharedStoreImpl_Factory(Provider<UnshareRepository> unshareRepositoryProvider,
      Provider<ShareFileListRefreshPort> shareFileListRefreshPortProvider,
      Provider<Gson> gsonProvider) {
    this.unshareRepositoryProvider = unshareRepositoryProvider;
    this.shareFileListRefreshPortProvider = shareFileListRefreshPortProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * A new store comes back on every call; whether the Gson or repository is reused depends on how
   * their providers are bound.
   */
  @Override
  public UnSharedStoreImpl get() {
    return newInstance(unshareRepositoryProvider.get(), shareFileListRefreshPortProvider.get(), gsonProvider.get());
  }

  public static UnSharedStoreImpl_Factory create(
      Provider<UnshareRepository> unshareRepositoryProvider,
      Provider<ShareFileListRefreshPort> shareFileListRefreshPortProvider,
      Provider<Gson> gsonProvider) {
    return new UnSharedStoreImpl_Factory(unshareRepositoryProvider, shareFileListRefreshPortProvider, gsonProvider);
  }

  /**
   * Static path for callers that already hold all three dependencies.
   */
  public static UnSharedStoreImpl newInstance(UnshareRepository unshareRepository,
      ShareFileListRefreshPort shareFileListRefreshPort, Gson gson) {
    return new UnSharedStoreImpl(unshareRepository, shareFileListRefreshPort, gson);
  }
}
