/*
 * Builds ChannelToastPortImpl from an Android Context, resolving the context provider once per
 * get() and constructing a new port each time.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import android.content.Context;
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
public final class ChannelToastPortImpl_Factory implements Factory<ChannelToastPortImpl> {
  // The Context is whatever the bound provider supplies. This factory does not choose between an
  // application or an activity context.
  private final Provider<Context> contextProvider;

  private ChannelToastPortImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChannelToastPortImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ChannelToastPortImpl_Factory create(Provider<Context> contextProvider) {
    return new ChannelToastPortImpl_Factory(contextProvider);
  }

  public static ChannelToastPortImpl newInstance(Context context) {
    return new ChannelToastPortImpl(context);
  }
}
