/*
 * Builds ChannelTabStoreImpl from the channel tab repository, the user profile store and the
 * account port. get() resolves these in that order and passes them to newInstance for a fresh
 * instance on every call. The account port type is the same one ChannelStoreImpl_Factory requests.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;
import com.soltetec.diskpanda.core.data.channel.repository.ChannelTabRepository;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelAccountPort;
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
public final class ChannelTabStoreImpl_Factory implements Factory<ChannelTabStoreImpl> {
  private final Provider<ChannelTabRepository> channelTabRepositoryProvider;

  // UserProfileStore is also the sole dependency of FebBoxNetworkUidProviderImpl_Factory. Whether
  // the two share one instance is decided by the provider's binding.
  private final Provider<UserProfileStore> userProfileStoreProvider;

  private final Provider<ChannelAccountPort> channelAccountPortProvider;

  private ChannelTabStoreImpl_Factory(
      Provider<ChannelTabRepository> channelTabRepositoryProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<ChannelAccountPort> channelAccountPortProvider) {
    this.channelTabRepositoryProvider = channelTabRepositoryProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.channelAccountPortProvider = channelAccountPortProvider;
  }

  @Override
  public ChannelTabStoreImpl get() {
    // The three providers are evaluated left to right. If any throws, the later ones are skipped
    // and the tab store is not created.
    return newInstance(channelTabRepositoryProvider.get(), userProfileStoreProvider.get(), channelAccountPortProvider.get());
  }

  public static ChannelTabStoreImpl_Factory create(
      Provider<ChannelTabRepository> channelTabRepositoryProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<ChannelAccountPort> channelAccountPortProvider) {
    return new ChannelTabStoreImpl_Factory(channelTabRepositoryProvider, userProfileStoreProvider, channelAccountPortProvider);
  }

  public static ChannelTabStoreImpl newInstance(ChannelTabRepository channelTabRepository,
      UserProfileStore userProfileStore, ChannelAccountPort channelAccountPort) {
    return new ChannelTabStoreImpl(channelTabRepository, userProfileStore, channelAccountPort);
  }
}
