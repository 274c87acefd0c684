/*
 * Supplies Dagger with OpenShareStoreImpl objects built from an open-share repository, an app-info
 * port and a time-format port. These are the same three dependencies AddShareFileStoreImpl_Factory
 * takes, minus Gson. create() stores the providers. Each get() queries all three in order and
 * passes the results through newInstance into the constructor.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge;

import com.soltetec.diskpanda.core.data.share.repository.OpenShareRepository;
import com.soltetec.diskpanda.feature.share.api.bridge.ShareAppInfoPort;
import com.soltetec.diskpanda.feature.share.api.bridge.ShareTimeFormatPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OpenShareStoreImpl_Factory implements Factory<OpenShareStoreImpl> {
  private final Provider<OpenShareRepository> openShareRepositoryProvider;

  private final Provider<ShareAppInfoPort> shareAppInfoPortProvider;

  private final Provider<ShareTimeFormatPort> shareTimeFormatPortProvider;

  /**
   * The constructor stores the providers without checking them. A null provider therefore fails
   * only when get() first calls it.
   */
  private OpenShareStoreImpl_Factory(Provider<OpenShareRepository> openShareRepositoryProvider,
      Provider<ShareAppInfoPort> shareAppInfoPortProvider,
      Provider<ShareTimeFormatPort> shareTimeFormatPortProvider) {
    this.openShareRepositoryProvider = openShareRepositoryProvider;
    this.shareAppInfoPortProvider = shareAppInfoPortProvider;
    this.shareTimeFormatPortProvider = shareTimeFormatPortProvider;
  }

  @Override
  public OpenShareStoreImpl get() {
    // Each call builds a new store. The repository and ports it receives are shared with other
    // stores only if the providers return shared objects.
    return newInstance(openShareRepositoryProvider.get(), shareAppInfoPortProvider.get(), shareTimeFormatPortProvider.get());
  }

  public static OpenShareStoreImpl_Factory create(
      Provider<OpenShareRepository> openShareRepositoryProvider,
      Provider<ShareAppInfoPort> shareAppInfoPortProvider,
      Provider<ShareTimeFormatPort> shareTimeFormatPortProvider) {
    return new OpenShareStoreImpl_Factory(openShareRepositoryProvider, shareAppInfoPortProvider, shareTimeFormatPortProvider);
  }

  public static OpenShareStoreImpl newInstance(OpenShareRepository openShareRepository,
      ShareAppInfoPort shareAppInfoPort, ShareTimeFormatPort shareTimeFormatPort) {
    return new OpenShareStoreImpl(openShareRepository, shareAppInfoPort, shareTimeFormatPort);
  }
}
