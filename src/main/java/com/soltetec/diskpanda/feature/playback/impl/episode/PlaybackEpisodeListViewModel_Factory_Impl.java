/*
 * Adapts the generated factory to the view model's Factory interface; create passes its five
 * arguments unchanged to the delegate's get.
 */
package com.soltetec.diskpanda.feature.playback.impl.episode;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class PlaybackEpisodeListViewModel_Factory_Impl implements PlaybackEpisodeListViewModel.Factory {
   private final PlaybackEpisodeListViewModel_Factory delegateFactory;

   public PlaybackEpisodeListViewModel_Factory_Impl(final PlaybackEpisodeListViewModel_Factory delegateFactory) {
      this.delegateFactory = delegateFactory;
   }

   /**
    * Both static creators wrap a new adapter in an InstanceFactory. They differ only in the
    * provider type they return: Dagger's internal Provider here and javax.inject's Provider below.
    */
   public static Provider createFactoryProvider(final PlaybackEpisodeListViewModel_Factory factory) {
      return InstanceFactory.create(new PlaybackEpisodeListViewModel_Factory_Impl(factory));
   }

   public static javax.inject.Provider create(final PlaybackEpisodeListViewModel_Factory factory) {
      return InstanceFactory.create(new PlaybackEpisodeListViewModel_Factory_Impl(factory));
   }

   @Override
   public PlaybackEpisodeListViewModel create(final String firstText, final int firstNumber, final String secondText, final int secondNumber, final boolean flag) {
      return this.delegateFactory.get(firstText, firstNumber, secondText, secondNumber, flag);
   }
}
