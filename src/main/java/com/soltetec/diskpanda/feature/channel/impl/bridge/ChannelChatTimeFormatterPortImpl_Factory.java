/*
 * Builds ChannelChatTimeFormatterPortImpl objects from an Android Context provider. create stores
 * the provider; each get fetches a Context and passes it to newInstance, which calls the
 * constructor.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import android.content.Context;
import dagger.internal.Factory;

public final class ChannelChatTimeFormatterPortImpl_Factory implements Factory<ChannelChatTimeFormatterPortImpl> {
  private final Factory<Context> contextProvider;

  private ChannelChatTimeFormatterPortImpl_Factory(Factory<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChannelChatTimeFormatterPortImpl get() {
    // Which Context arrives, and whether it is the same one each time, depends on the provider.
    return newInstance(contextProvider.get());
  }

  public static ChannelChatTimeFormatterPortImpl_Factory create(
      Factory<Context> contextProvider) {
    return new ChannelChatTimeFormatterPortImpl_Factory(contextProvider);
  }

  public static ChannelChatTimeFormatterPortImpl newInstance(Context context) {
    return new ChannelChatTimeFormatterPortImpl(context);
  }
}
