/*
 * Dagger factory that builds CreateMusicListPlatformPortImpl from an Android Context supplied by a
 * Provider, creating a new platform port on every get.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateMusicListPlatformPortImpl_Factory implements Factory<CreateMusicListPlatformPortImpl> {
  private final Provider<Context> contextProvider;

  private CreateMusicListPlatformPortImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CreateMusicListPlatformPortImpl get() {
    // The Context is resolved at call time, not when create runs, so the provider is consulted
    // once per platform port built.
    return newInstance(contextProvider.get());
  }

  public static CreateMusicListPlatformPortImpl_Factory create(Provider<Context> contextProvider) {
    return new CreateMusicListPlatformPortImpl_Factory(contextProvider);
  }

  public static CreateMusicListPlatformPortImpl newInstance(Context context) {
    return new CreateMusicListPlatformPortImpl(context);
  }
}
