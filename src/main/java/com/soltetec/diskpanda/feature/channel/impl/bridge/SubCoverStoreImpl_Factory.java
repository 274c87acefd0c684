/*
 * Dagger factory that builds a SubCoverStoreImpl from a ChannelSubCoverRepository and a
 * SubCoverPlatformPort. create() keeps the two providers. Each get() pulls a fresh value from both
 * and passes them to newInstance, so every call constructs a distinct store.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.core.data.channel.repository.ChannelSubCoverRepository;
import com.soltetec.diskpanda.feature.channel.api.bridge.SubCoverPlatformPort;

public final class SubCoverStoreImpl_Factory implements dagger.internal.Factory {

  private final dagger.internal.Provider<ChannelSubCoverRepository> channelSubCoverRepositoryProvider;

  private final dagger.internal.Provider<SubCoverPlatformPort> subCoverPlatformPortProvider;

  private SubCoverStoreImpl_Factory(
      dagger.internal.Provider<ChannelSubCoverRepository> channelSubCoverRepositoryProvider,
      dagger.internal.Provider<SubCoverPlatformPort> subCoverPlatformPortProvider) {
    this.channelSubCoverRepositoryProvider = channelSubCoverRepositoryProvider;
    this.subCoverPlatformPortProvider = subCoverPlatformPortProvider;
  }

  @Override
  public SubCoverStoreImpl get() {
    // Both providers are queried once per call, repository first and then platform port, matching
    // the constructor order.
    return newInstance(channelSubCoverRepositoryProvider.get(), subCoverPlatformPortProvider.get());
  }

  /**
   * No checks are made on the providers. A null one is kept and fails with NullPointerException
   * only when get() uses it.
   */
  public static SubCoverStoreImpl_Factory create(
      dagger.internal.Provider<ChannelSubCoverRepository> channelSubCoverRepositoryProvider,
      dagger.internal.Provider<SubCoverPlatformPort> subCoverPlatformPortProvider) {
    return new SubCoverStoreImpl_Factory(channelSubCoverRepositoryProvider, subCoverPlatformPortProvider);
  }

  /**
   * Depends on the SubCoverPlatformPort interface rather than a concrete class, so any bound
   * implementation can be passed in.
   */
  public static SubCoverStoreImpl newInstance(ChannelSubCoverRepository channelSubCoverRepository,
      SubCoverPlatformPort subCoverPlatformPort) {
    return new SubCoverStoreImpl(channelSubCoverRepository, subCoverPlatformPort);
  }
}
