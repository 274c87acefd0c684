/*
 * Builds a ChatViewModel from a ChatNavKey given per call, plus a Context and a ChannelStore drawn
 * from providers, so only the nav key varies between calls.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.chat;

import android.content.Context;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelStore;
import com.soltetec.diskpanda.feature.channel.api.navigation.ChatNavKey;

import dagger.internal.Provider;

public final class ChatViewModel_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<ChannelStore> channelStoreProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private ChatViewModel_Factory(Provider<Context> contextProvider,
      Provider<ChannelStore> channelStoreProvider) {
    this.contextProvider = contextProvider;
    this.channelStoreProvider = channelStoreProvider;
  }

  public static ChatViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ChannelStore> channelStoreProvider) {
    return new ChatViewModel_Factory(contextProvider, channelStoreProvider);
  }

  public static ChatViewModel newInstance(ChatNavKey navKey, Context context,
      ChannelStore channelStore) {
    return new ChatViewModel(navKey, context, channelStore);
  }

  /**
   * Each call asks both providers again, then passes their values with navKey to newInstance.
   */
  public ChatViewModel get(ChatNavKey navKey) {
    return newInstance(navKey, contextProvider.get(), channelStoreProvider.get());
  }
}
