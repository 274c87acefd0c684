/*
 * Creates MusicCoverCachePortImpl objects from an Android Context held behind a provider. The
 * Context is resolved at get() time and the object is built through newInstance().
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicCoverCachePortImpl_Factory implements Factory {
  private final Provider contextProvider;

  private MusicCoverCachePortImpl_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MusicCoverCachePortImpl get() {
    // Nothing is cached here: two calls give two port objects, even if the provider returns the
    // same Context both times.
    return newInstance((Context) contextProvider.get());
  }

  public static MusicCoverCachePortImpl_Factory create(Provider contextProvider) {
    return new MusicCoverCachePortImpl_Factory(contextProvider);
  }

  public static MusicCoverCachePortImpl newInstance(Context context) {
    return new MusicCoverCachePortImpl(context);
  }
}
