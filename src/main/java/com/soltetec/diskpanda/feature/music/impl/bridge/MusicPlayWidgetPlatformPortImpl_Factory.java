/*
 * Creates MusicPlayWidgetPlatformPortImpl objects for Dagger from a provider of
 * MusicPlayWidgetHostPort, which create stores and get reads.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayWidgetHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class MusicPlayWidgetPlatformPortImpl_Factory implements Factory {
  private final Provider widgetHostPortProvider;

  private MusicPlayWidgetPlatformPortImpl_Factory(
      Provider widgetHostPortProvider) {
    this.widgetHostPortProvider = widgetHostPortProvider;
  }

  @Override
  public MusicPlayWidgetPlatformPortImpl get() {
    // Each get asks the provider once and wraps the result in a new widget platform port. A
    // provider value of another type fails here with ClassCastException.
    return newInstance((MusicPlayWidgetHostPort) widgetHostPortProvider.get());
  }

  public static MusicPlayWidgetPlatformPortImpl_Factory create(
      Provider widgetHostPortProvider) {
    return new MusicPlayWidgetPlatformPortImpl_Factory(widgetHostPortProvider);
  }

  public static MusicPlayWidgetPlatformPortImpl newInstance(
      MusicPlayWidgetHostPort widgetHostPort) {
    return new MusicPlayWidgetPlatformPortImpl(widgetHostPort);
  }
}
