/*
 * Assisted-injection factory for the episode list view model. The download store comes from an
 * injected provider, while the caller supplies the two texts, the two numbers and the flag at
 * creation time.
 */
package com.soltetec.diskpanda.feature.playback.impl.episode;

import com.soltetec.diskpanda.feature.media.api.bridge.EpisodeDownloadStore;

import dagger.internal.Provider;

public final class PlaybackEpisodeListViewModel_Factory {
   private final Provider storeProvider;

   private PlaybackEpisodeListViewModel_Factory(final Provider storeProvider) {
      this.storeProvider = storeProvider;
   }

   public static PlaybackEpisodeListViewModel_Factory create(final Provider storeProvider) {
      return new PlaybackEpisodeListViewModel_Factory(storeProvider);
   }

   public static PlaybackEpisodeListViewModel newInstance(final EpisodeDownloadStore store, final String firstText, final int firstNumber, final String secondText, final int secondNumber, final boolean flag) {
      return new PlaybackEpisodeListViewModel(store, firstText, firstNumber, secondText, secondNumber, flag);
   }

   public PlaybackEpisodeListViewModel get(final String firstText, final int firstNumber, final String secondText, final int secondNumber, final boolean flag) {
      // Each call fetches a store from the provider, so whether instances share one store depends
      // on the provider's scope.
      return newInstance((EpisodeDownloadStore)this.storeProvider.get(), firstText, firstNumber, secondText, secondNumber, flag);
   }
}
