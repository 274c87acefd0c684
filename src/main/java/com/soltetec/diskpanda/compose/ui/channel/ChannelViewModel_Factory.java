/*
 * Builds ChannelViewModel instances for Dagger from two providers, one for UserDataRepository and
 * one for ChannelRepository. create stores both providers. get asks each provider for an instance
 * and hands them to newInstance, which calls the constructor with the arguments in that order.
 */
package com.soltetec.diskpanda.compose.ui.channel;

import com.soltetec.diskpanda.compose.data.repository.UserDataRepository;
import com.soltetec.diskpanda.compose.data.repository.channel.ChannelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChannelViewModel_Factory implements Factory<ChannelViewModel> {
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private ChannelViewModel_Factory(Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  @Override
  public ChannelViewModel get() {
    // The user data repository is requested before the channel repository, because Java evaluates
    // arguments left to right, so any side effects of the providers happen in this order.
    return newInstance(userDataRepositoryProvider.get(), channelRepositoryProvider.get());
  }

  public static ChannelViewModel_Factory create(
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    return new ChannelViewModel_Factory(userDataRepositoryProvider, channelRepositoryProvider);
  }

  /**
   * Static, so callers that already hold both repositories can build the view model without
   * wrapping them in providers.
   */
  public static ChannelViewModel newInstance(UserDataRepository userDataRepository,
      ChannelRepository channelRepository) {
    return new ChannelViewModel(userDataRepository, channelRepository);
  }
}
