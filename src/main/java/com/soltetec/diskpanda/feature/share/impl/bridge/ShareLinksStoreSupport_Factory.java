/*
 * Supplies Dagger with ShareLinksStoreSupport objects built from a links repository and a link
 * display port. CopyLinkStoreImpl_Factory consumes these objects, receiving a support instance
 * next to its own links repository. Each get() queries the repository provider and then the
 * display provider, and passes both through newInstance into the constructor.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge;

import com.soltetec.diskpanda.core.data.share.repository.ShareLinksRepository;
import com.soltetec.diskpanda.feature.share.api.bridge.ShareLinkDisplayPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareLinksStoreSupport_Factory implements Factory<ShareLinksStoreSupport> {
  private final Provider<ShareLinksRepository> shareLinksRepositoryProvider;

  private final Provider<ShareLinkDisplayPort> shareLinkDisplayPortProvider;

  private ShareLinksStoreSupport_Factory(
      Provider<ShareLinksRepository> shareLinksRepositoryProvider,
      Provider<ShareLinkDisplayPort> shareLinkDisplayPortProvider) {
    this.shareLinksRepositoryProvider = shareLinksRepositoryProvider;
    this.shareLinkDisplayPortProvider = shareLinkDisplayPortProvider;
  }

  @Override
  public ShareLinksStoreSupport get() {
    // Each call creates a new support object. Any sharing of the repository with other consumers
    // depends on the provider passed to create().
    return newInstance(shareLinksRepositoryProvider.get(), shareLinkDisplayPortProvider.get());
  }

  public static ShareLinksStoreSupport_Factory create(
      Provider<ShareLinksRepository> shareLinksRepositoryProvider,
      Provider<ShareLinkDisplayPort> shareLinkDisplayPortProvider) {
    return new ShareLinksStoreSupport_Factory(shareLinksRepositoryProvider, shareLinkDisplayPortProvider);
  }

  /**
   * Unlike the other classes whose factories are shown here, this type takes no Impl suffix and is
   * used directly as a dependency by CopyLinkStoreImpl_Factory.
   */
  public static ShareLinksStoreSupport newInstance(ShareLinksRepository shareLinksRepository,
      ShareLinkDisplayPort shareLinkDisplayPort) {
    return new ShareLinksStoreSupport(shareLinksRepository, shareLinkDisplayPort);
  }
}
