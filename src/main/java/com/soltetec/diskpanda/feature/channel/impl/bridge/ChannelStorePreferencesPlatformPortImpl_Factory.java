/*
 * Builds ChannelStorePreferencesPlatformPortImpl from an article settings port and a chat time
 * formatter port. This object is what the platform port factory above requests as its preferences
 * dependency. Each get() resolves both providers and constructs a new instance.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelArticleSettingsPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatTimeFormatterPort;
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
public final class ChannelStorePreferencesPlatformPortImpl_Factory implements Factory<ChannelStorePreferencesPlatformPortImpl> {
  private final Provider<ChannelArticleSettingsPort> channelArticleSettingsPortProvider;

  private final Provider<ChannelChatTimeFormatterPort> channelChatTimeFormatterPortProvider;

  // Only the two providers are kept, and they are not called here. Construction of the settings
  // and formatter ports waits until get().
  private ChannelStorePreferencesPlatformPortImpl_Factory(
      Provider<ChannelArticleSettingsPort> channelArticleSettingsPortProvider,
      Provider<ChannelChatTimeFormatterPort> channelChatTimeFormatterPortProvider) {
    this.channelArticleSettingsPortProvider = channelArticleSettingsPortProvider;
    this.channelChatTimeFormatterPortProvider = channelChatTimeFormatterPortProvider;
  }

  @Override
  public ChannelStorePreferencesPlatformPortImpl get() {
    // The article settings provider is queried before the time formatter provider. If the first
    // throws, the second is never called.
    return newInstance(channelArticleSettingsPortProvider.get(), channelChatTimeFormatterPortProvider.get());
  }

  public static ChannelStorePreferencesPlatformPortImpl_Factory create(
      Provider<ChannelArticleSettingsPort> channelArticleSettingsPortProvider,
      Provider<ChannelChatTimeFormatterPort> channelChatTimeFormatterPortProvider) {
    return new ChannelStorePreferencesPlatformPortImpl_Factory(channelArticleSettingsPortProvider, channelChatTimeFormatterPortProvider);
  }

  // Takes both ports already resolved and calls the constructor with them in the same order, with
  // no checks on null values.
  public static ChannelStorePreferencesPlatformPortImpl newInstance(
      ChannelArticleSettingsPort channelArticleSettingsPort,
      ChannelChatTimeFormatterPort channelChatTimeFormatterPort) {
    return new ChannelStorePreferencesPlatformPortImpl(channelArticleSettingsPort, channelChatTimeFormatterPort);
  }
}
