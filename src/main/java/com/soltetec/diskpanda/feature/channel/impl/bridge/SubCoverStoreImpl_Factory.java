package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.core.data.channel.repository.ChannelSubCoverRepository;
import com.soltetec.diskpanda.feature.channel.api.bridge.SubCoverPlatformPort;

/**
 * Factory that builds a SubCoverStoreImpl from a sub cover repository provider and a
 * SubCoverPlatformPort provider.
 */
public final class SubCoverStoreImpl_Factory implements hq.e_2 {

  private final hq.e_2<ChannelSubCoverRepository> channelSubCoverRepositoryProvider;

  private final hq.e_2<SubCoverPlatformPort> subCoverPlatformPortProvider;

  private SubCoverStoreImpl_Factory(
      hq.e_2<ChannelSubCoverRepository> channelSubCoverRepositoryProvider,
      hq.e_2<SubCoverPlatformPort> subCoverPlatformPortProvider) {
    this.channelSubCoverRepositoryProvider = channelSubCoverRepositoryProvider;
    this.subCoverPlatformPortProvider = subCoverPlatformPortProvider;
  }

  @Override
  public SubCoverStoreImpl get() {
    // A new store is built per call; sharing the repository or platform port across stores depends
    // only on their providers.
    return newInstance(channelSubCoverRepositoryProvider.get(), subCoverPlatformPortProvider.get());
  }

  public static SubCoverStoreImpl_Factory create(
      hq.e_2<ChannelSubCoverRepository> channelSubCoverRepositoryProvider,
      hq.e_2<SubCoverPlatformPort> subCoverPlatformPortProvider) {
    return new SubCoverStoreImpl_Factory(channelSubCoverRepositoryProvider, subCoverPlatformPortProvider);
  }

  /**
   * Static construction path without providers; parameter order must match the SubCoverStoreImpl
   * constructor.
   */
  public static SubCoverStoreImpl newInstance(ChannelSubCoverRepository channelSubCoverRepository,
      SubCoverPlatformPort subCoverPlatformPort) {
    return new SubCoverStoreImpl(channelSubCoverRepository, subCoverPlatformPort);
  }
}
