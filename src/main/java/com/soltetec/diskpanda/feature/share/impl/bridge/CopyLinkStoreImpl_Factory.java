/*
 * Supplies Dagger with CopyLinkStoreImpl objects from two providers: a ShareLinksStoreSupport and
 * a ShareLinksRepository. The ShareLinksStoreSupport_Factory in this package builds the support
 * from its own links repository. Whether that repository is the same object passed here depends on
 * how the providers are scoped.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge;

import com.soltetec.diskpanda.core.data.share.repository.ShareLinksRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CopyLinkStoreImpl_Factory implements Factory<CopyLinkStoreImpl> {
  private final Provider<ShareLinksStoreSupport> shareLinksStoreSupportProvider;

  private final Provider<ShareLinksRepository> shareLinksRepositoryProvider;

  private CopyLinkStoreImpl_Factory(Provider<ShareLinksStoreSupport> shareLinksStoreSupportProvider,
      Provider<ShareLinksRepository> shareLinksRepositoryProvider) {
    this.shareLinksStoreSupportProvider = shareLinksStoreSupportProvider;
    this.shareLinksRepositoryProvider = shareLinksRepositoryProvider;
  }

  @Override
  public CopyLinkStoreImpl get() {
    // The support provider is asked first and the repository provider second. A new store is built
    // on every call.
    return newInstance(shareLinksStoreSupportProvider.get(), shareLinksRepositoryProvider.get());
  }

  public static CopyLinkStoreImpl_Factory create(
      Provider<ShareLinksStoreSupport> shareLinksStoreSupportProvider,
      Provider<ShareLinksRepository> shareLinksRepositoryProvider) {
    return new CopyLinkStoreImpl_Factory(shareLinksStoreSupportProvider, shareLinksRepositoryProvider);
  }

  public static CopyLinkStoreImpl newInstance(ShareLinksStoreSupport shareLinksStoreSupport,
      ShareLinksRepository shareLinksRepository) {
    return new CopyLinkStoreImpl(shareLinksStoreSupport, shareLinksRepository);
  }
}
