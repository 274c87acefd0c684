package com.soltetec.diskpanda.feature.music.impl.bridge;

import android.content.Context;

import hq.e_2;

/**
 * Returns a new UpdateMusicListCoverPlatformPortImpl on each get call, passing along whatever
 * Context the provider supplies.
 */
public final class UpdateMusicListCoverPlatformPortImpl_Factory implements e_2 {
  private final e_2 contextProvider;

  private UpdateMusicListCoverPlatformPortImpl_Factory(e_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdateMusicListCoverPlatformPortImpl get() {
    // An unchecked cast; the provider must yield an android Context, otherwise ClassCastException
    // is thrown here.
    return newInstance((Context) contextProvider.get());
  }

  public static UpdateMusicListCoverPlatformPortImpl_Factory create(
      e_2 contextProvider) {
    return new UpdateMusicListCoverPlatformPortImpl_Factory(contextProvider);
  }

  public static UpdateMusicListCoverPlatformPortImpl newInstance(Context context) {
    return new UpdateMusicListCoverPlatformPortImpl(context);
  }
}
