/*
 * Builds EditAudioListViewModel instances by combining a navigation key supplied by the caller
 * with a store and an Android Context taken from two Dagger providers. create wraps the providers.
 * get resolves both providers again on every call, and newInstance does the actual construction.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.editaudiolist;

import android.content.Context;

import com.soltetec.diskpanda.feature.music.api.bridge.EditAudioListStore;
import com.soltetec.diskpanda.feature.music.api.navigation.EditAudioListNavKey;

import dagger.internal.Provider;

public final class EditAudioListViewModel_Factory {
  private final Provider storeProvider;

  private final Provider contextProvider;

  private EditAudioListViewModel_Factory(Provider storeProvider,
      Provider contextProvider) {
    this.storeProvider = storeProvider;
    this.contextProvider = contextProvider;
  }

  public EditAudioListViewModel get(EditAudioListNavKey key) {
    // The providers are untyped, so these casts throw ClassCastException if either provider yields
    // some other type.
    return newInstance(key, (EditAudioListStore) storeProvider.get(), (Context) contextProvider.get());
  }

  public static EditAudioListViewModel_Factory create(Provider storeProvider,
      Provider contextProvider) {
    return new EditAudioListViewModel_Factory(storeProvider, contextProvider);
  }

  public static EditAudioListViewModel newInstance(EditAudioListNavKey key,
      EditAudioListStore store, Context context) {
    return new EditAudioListViewModel(key, store, context);
  }
}
