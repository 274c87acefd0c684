/*
 * Dagger factory for VideoChooseCoverViewModel: get pulls a VideoChooseCoverStore from the
 * injected provider on each call and passes it to newInstance, which calls the constructor
 * directly.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.videchoosecover;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.VideoChooseCoverStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoChooseCoverViewModel_Factory implements Factory {
  private final Provider storeProvider;

  private VideoChooseCoverViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public VideoChooseCoverViewModel get() {
    // A new view model is built on every call; whether they share one store depends on the
    // provider's scope.
    return newInstance((VideoChooseCoverStore) storeProvider.get());
  }

  public static VideoChooseCoverViewModel_Factory create(Provider storeProvider) {
    return new VideoChooseCoverViewModel_Factory(storeProvider);
  }

  public static VideoChooseCoverViewModel newInstance(VideoChooseCoverStore store) {
    return new VideoChooseCoverViewModel(store);
  }
}
