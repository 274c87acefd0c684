/*
 * Builds ChooseSendFilePermissionStoreImpl from the channel share link repository. Each get()
 * resolves that single provider and constructs a new store through newInstance.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.core.data.channel.repository.ChannelShareLinkRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ChooseSendFilePermissionStoreImpl_Factory implements Factory<ChooseSendFilePermissionStoreImpl> {
  private final Provider<ChannelShareLinkRepository> channelShareLinkRepositoryProvider;

  private ChooseSendFilePermissionStoreImpl_Factory(
      Provider<ChannelShareLinkRepository> channelShareLinkRepositoryProvider) {
    this.channelShareLinkRepositoryProvider = channelShareLinkRepositoryProvider;
  }

  // The repository provider is queried on every call rather than once. Any caching of the
  // repository therefore depends on the provider handed to create.
  @Override
  public ChooseSendFilePermissionStoreImpl get() {
    return newInstance(channelShareLinkRepositoryProvider.get());
  }

  public static ChooseSendFilePermissionStoreImpl_Factory create(
      Provider<ChannelShareLinkRepository> channelShareLinkRepositoryProvider) {
    return new ChooseSendFilePermissionStoreImpl_Factory(channelShareLinkRepositoryProvider);
  }

  public static ChooseSendFilePermissionStoreImpl newInstance(
      ChannelShareLinkRepository channelShareLinkRepository) {
    return new ChooseSendFilePermissionStoreImpl(channelShareLinkRepository);
  }
}
