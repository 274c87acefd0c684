/*
 * Dagger factory that builds ChannelChatAttachmentHostPortImpl from a ChannelChatFileIconPort.
 * create stores the provider, get() resolves and casts it, and newInstance calls the constructor,
 * so each get() gives a new attachment host port.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatFileIconPort;

public final class ChannelChatAttachmentHostPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider fileIconPortProvider;

  private ChannelChatAttachmentHostPortImpl_Factory(
      dagger.internal.Provider fileIconPortProvider) {
    this.fileIconPortProvider = fileIconPortProvider;
  }

  /**
   * Fails with ClassCastException if the provider returns a value that is not a
   * ChannelChatFileIconPort.
   */
  @Override
  public ChannelChatAttachmentHostPortImpl get() {
    return newInstance((ChannelChatFileIconPort) fileIconPortProvider.get());
  }

  public static ChannelChatAttachmentHostPortImpl_Factory create(
      dagger.internal.Provider fileIconPortProvider) {
    return new ChannelChatAttachmentHostPortImpl_Factory(fileIconPortProvider);
  }

  public static ChannelChatAttachmentHostPortImpl newInstance(
      ChannelChatFileIconPort fileIconPort) {
    return new ChannelChatAttachmentHostPortImpl(fileIconPort);
  }
}
