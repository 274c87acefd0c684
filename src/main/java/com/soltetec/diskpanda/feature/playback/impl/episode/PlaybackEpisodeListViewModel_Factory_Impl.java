package com.soltetec.diskpanda.feature.playback.impl.episode;

import hq.c_2;
import hq.e_2;

import yq.a_2;

/**
 * Adapts the delegate to PlaybackEpisodeListViewModel.Factory. create forwards all five arguments
 * in the same order.
 */
public final class PlaybackEpisodeListViewModel_Factory_Impl implements PlaybackEpisodeListViewModel.Factory {
   private final PlaybackEpisodeListViewModel_Factory delegateFactory;

   public PlaybackEpisodeListViewModel_Factory_Impl(final PlaybackEpisodeListViewModel_Factory delegateFactory) {
      this.delegateFactory = delegateFactory;
   }

   /**
    * createFactoryProvider and create build the same wrapper and differ only in their declared
    * return type.
    */
   public static e_2 createFactoryProvider(final PlaybackEpisodeListViewModel_Factory factory) {
      return new c_2(new PlaybackEpisodeListViewModel_Factory_Impl(factory));
   }

   public static a_2 create(final PlaybackEpisodeListViewModel_Factory factory) {
      return new c_2(new PlaybackEpisodeListViewModel_Factory_Impl(factory));
   }

   @Override
   public PlaybackEpisodeListViewModel create(final String firstText, final int firstNumber, final String secondText, final int secondNumber, final boolean flag) {
      return this.delegateFactory.get(firstText, firstNumber, secondText, secondNumber, flag);
   }
}
