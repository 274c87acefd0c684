/*
 * Builds AddToMusicListViewModel instances from two per-call arguments, the media id list and the
 * video flag, plus a store and an Android Context read from providers. create wraps the two
 * providers. get reads a value from each provider on every call and passes everything to
 * newInstance, which calls the constructor directly.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.addtomusiclist;

import android.content.Context;

import com.soltetec.diskpanda.feature.music.api.bridge.AddToMusicListStore;

import dagger.internal.Provider;

import java.util.ArrayList;

public final class AddToMusicListViewModel_Factory {
  /**
   * Read once per get call, so whether view models share a store depends on how this provider is
   * scoped.
   */
  private final Provider<AddToMusicListStore> storeProvider;

  private final Provider<Context> contextProvider;

  private AddToMusicListViewModel_Factory(Provider<AddToMusicListStore> storeProvider,
      Provider<Context> contextProvider) {
    this.storeProvider = storeProvider;
    this.contextProvider = contextProvider;
  }

  public AddToMusicListViewModel get(ArrayList<String> mediaIds, boolean isVideo) {
    return newInstance(mediaIds, isVideo, storeProvider.get(), contextProvider.get());
  }

  public static AddToMusicListViewModel_Factory create(
      Provider<AddToMusicListStore> storeProvider, Provider<Context> contextProvider) {
    return new AddToMusicListViewModel_Factory(storeProvider, contextProvider);
  }

  /**
   * Bypasses the providers, so callers must supply the store and context themselves.
   */
  public static AddToMusicListViewModel newInstance(ArrayList<String> mediaIds, boolean isVideo,
      AddToMusicListStore store, Context context) {
    return new AddToMusicListViewModel(mediaIds, isVideo, store, context);
  }
}
