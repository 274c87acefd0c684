/*
 * Implements ChatViewModel.Factory by forwarding create to a ChatViewModel_Factory, and wraps that
 * implementation in an instance provider so it can be bound where the factory interface is
 * requested.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.chat;

import com.soltetec.diskpanda.feature.channel.api.navigation.ChatNavKey;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ChatViewModel_Factory_Impl implements ChatViewModel.Factory {
  private final ChatViewModel_Factory delegateFactory;

  public ChatViewModel_Factory_Impl(ChatViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChatViewModel create(ChatNavKey navKey) {
    return delegateFactory.get(navKey);
  }

  /**
   * This method and createFactoryProvider build the same wrapper and differ only in the returned
   * Provider type, javax.inject or dagger.internal.
   */
  public static Provider<ChatViewModel.Factory> create(
      ChatViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChatViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ChatViewModel.Factory> createFactoryProvider(
      ChatViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChatViewModel_Factory_Impl(delegateFactory));
  }
}
