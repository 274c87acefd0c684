/*
 * Supplies MusicScreenMetricsPlatformPortImpl objects for Dagger, each given an Android Context
 * taken from the stored provider.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class MusicScreenMetricsPlatformPortImpl_Factory implements Factory {
  private final Provider contextProvider;

  private MusicScreenMetricsPlatformPortImpl_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MusicScreenMetricsPlatformPortImpl get() {
    // The Context is read from the provider on each get, so the factory holds no Context itself,
    // only the means to obtain one.
    return newInstance((Context) contextProvider.get());
  }

  public static MusicScreenMetricsPlatformPortImpl_Factory create(
      Provider contextProvider) {
    return new MusicScreenMetricsPlatformPortImpl_Factory(contextProvider);
  }

  public static MusicScreenMetricsPlatformPortImpl newInstance(Context context) {
    return new MusicScreenMetricsPlatformPortImpl(context);
  }
}
