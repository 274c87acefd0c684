package com.soltetec.diskpanda.feature.music.impl.bridge;

import android.content.Context;

import hq.e_2;

/**
 * Creates a new MusicCoverCachePortImpl per get call, with the Context fetched from the provider
 * at that time.
 */
public final class MusicCoverCachePortImpl_Factory implements e_2 {
  private final e_2 contextProvider;

  private MusicCoverCachePortImpl_Factory(e_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MusicCoverCachePortImpl get() {
    return newInstance((Context) contextProvider.get());
  }

  public static MusicCoverCachePortImpl_Factory create(e_2 contextProvider) {
    return new MusicCoverCachePortImpl_Factory(contextProvider);
  }

  public static MusicCoverCachePortImpl newInstance(Context context) {
    return new MusicCoverCachePortImpl(context);
  }
}
