package com.soltetec.diskpanda.runtime;

import android.content.Context;

import hq.e_2;

/**
 * Builds a MusicPlaybackConnectionHostBinding from a single Context provider, resolved on each
 * get.
 */
public final class MusicPlaybackConnectionHostBinding_Factory implements e_2 {
  private final e_2 contextProvider;

  private MusicPlaybackConnectionHostBinding_Factory(e_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MusicPlaybackConnectionHostBinding get() {
    // Fails with ClassCastException if the provider does not return a Context.
    return newInstance((Context) contextProvider.get());
  }

  public static MusicPlaybackConnectionHostBinding_Factory create(
      e_2 contextProvider) {
    return new MusicPlaybackConnectionHostBinding_Factory(contextProvider);
  }

  public static MusicPlaybackConnectionHostBinding newInstance(Context context) {
    return new MusicPlaybackConnectionHostBinding(context);
  }
}
