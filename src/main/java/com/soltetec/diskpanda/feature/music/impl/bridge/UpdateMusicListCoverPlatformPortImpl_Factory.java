/*
 * Builds UpdateMusicListCoverPlatformPortImpl objects around an Android Context. create keeps the
 * Context supplier, and each get takes one Context from it and constructs a new port through
 * newInstance.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateMusicListCoverPlatformPortImpl_Factory implements Factory {
  private final Provider contextProvider;

  private UpdateMusicListCoverPlatformPortImpl_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdateMusicListCoverPlatformPortImpl get() {
    // Which Context arrives, application or other, depends on the supplier passed to create. The
    // cast fails with ClassCastException for anything that is not a Context.
    return newInstance((Context) contextProvider.get());
  }

  public static UpdateMusicListCoverPlatformPortImpl_Factory create(
      Provider contextProvider) {
    return new UpdateMusicListCoverPlatformPortImpl_Factory(contextProvider);
  }

  public static UpdateMusicListCoverPlatformPortImpl newInstance(Context context) {
    return new UpdateMusicListCoverPlatformPortImpl(context);
  }
}
