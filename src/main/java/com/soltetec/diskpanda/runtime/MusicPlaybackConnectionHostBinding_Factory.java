/*
 * Builds MusicPlaybackConnectionHostBinding instances for Dagger from one Context provider; get
 * resolves the context, and newInstance passes it to a new binding.
 */
package com.soltetec.diskpanda.runtime;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicPlaybackConnectionHostBinding_Factory implements Factory {
  private final Provider contextProvider;

  private MusicPlaybackConnectionHostBinding_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MusicPlaybackConnectionHostBinding get() {
    // The context is taken from the provider on every call rather than cached in the factory.
    return newInstance((Context) contextProvider.get());
  }

  public static MusicPlaybackConnectionHostBinding_Factory create(
      Provider contextProvider) {
    return new MusicPlaybackConnectionHostBinding_Factory(contextProvider);
  }

  public static MusicPlaybackConnectionHostBinding newInstance(Context context) {
    return new MusicPlaybackConnectionHostBinding(context);
  }
}
