/*
 * Dagger factory that builds a [SharedLinkFilesStoreImpl] from three providers: the shared-link
 * files repository, the share-links repository and the file-preview UI port. [create] wraps the
 * providers, and each [get] asks every provider for a value and hands the three results to
 * [newInstance], which calls the constructor. The factory keeps no instance, so whether stores are
 * shared depends on the providers and the component's scoping.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.repository.SharedLinkFilesRepository;
import com.soltetec.diskpanda.core.data.share.repository.ShareLinksRepository;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFilePreviewUiPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SharedLinkFilesStoreImpl_Factory implements Factory {
  private final Provider sharedLinkFilesRepositoryProvider;

  private final Provider shareLinksRepositoryProvider;

  private final Provider accountFilePreviewUiPortProvider;

  /**
   * Private, so instances come only through create.
   */
  private SharedLinkFilesStoreImpl_Factory(
      Provider sharedLinkFilesRepositoryProvider,
      Provider shareLinksRepositoryProvider,
      Provider accountFilePreviewUiPortProvider) {
    this.sharedLinkFilesRepositoryProvider = sharedLinkFilesRepositoryProvider;
    this.shareLinksRepositoryProvider = shareLinksRepositoryProvider;
    this.accountFilePreviewUiPortProvider = accountFilePreviewUiPortProvider;
  }

  @Override
  public SharedLinkFilesStoreImpl get() {
    // Providers are queried in constructor-argument order. Because the Provider type is raw, each
    // result is cast, and a provider returning the wrong type fails here with ClassCastException.
    return newInstance((SharedLinkFilesRepository) sharedLinkFilesRepositoryProvider.get(), (ShareLinksRepository) shareLinksRepositoryProvider.get(), (AccountFilePreviewUiPort) accountFilePreviewUiPortProvider.get());
  }

  public static SharedLinkFilesStoreImpl_Factory create(
      Provider sharedLinkFilesRepositoryProvider,
      Provider shareLinksRepositoryProvider,
      Provider accountFilePreviewUiPortProvider) {
    return new SharedLinkFilesStoreImpl_Factory(sharedLinkFilesRepositoryProvider, shareLinksRepositoryProvider, accountFilePreviewUiPortProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold the three dependencies.
   */
  public static SharedLinkFilesStoreImpl newInstance(
      SharedLinkFilesRepository sharedLinkFilesRepository,
      ShareLinksRepository shareLinksRepository, AccountFilePreviewUiPort previewUiPort) {
    return new SharedLinkFilesStoreImpl(sharedLinkFilesRepository, shareLinksRepository, previewUiPort);
  }
}
