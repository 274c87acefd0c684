package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayWidgetHostPort;

import hq.e_2;

/**
 * Builds MusicPlayWidgetPlatformPortImpl from a supplier of MusicPlayWidgetHostPort. The type is
 * checked only at get().
 */
@SuppressWarnings("unchecked")
public final class MusicPlayWidgetPlatformPortImpl_Factory implements e_2 {
  private final e_2 widgetHostPortProvider;

  private MusicPlayWidgetPlatformPortImpl_Factory(
      e_2 widgetHostPortProvider) {
    this.widgetHostPortProvider = widgetHostPortProvider;
  }

  /**
   * Returns a new platform port on each call.
   */
  @Override
  public MusicPlayWidgetPlatformPortImpl get() {
    // A wrong-typed host value fails here with ClassCastException.
    return newInstance((MusicPlayWidgetHostPort) widgetHostPortProvider.get());
  }

  public static MusicPlayWidgetPlatformPortImpl_Factory create(
      e_2 widgetHostPortProvider) {
    return new MusicPlayWidgetPlatformPortImpl_Factory(widgetHostPortProvider);
  }

  public static MusicPlayWidgetPlatformPortImpl newInstance(
      MusicPlayWidgetHostPort widgetHostPort) {
    return new MusicPlayWidgetPlatformPortImpl(widgetHostPort);
  }
}
