package com.soltetec.diskpanda.feature.playback.impl.episode;

/**
 * Only static members and nested types live here. The private constructors prevent instantiating
 * the outer class and KeyModule.
 */
public final class PlaybackEpisodeListViewModel_HiltModules {
   private PlaybackEpisodeListViewModel_HiltModules() {}

   public static final class KeyModule {
      private KeyModule() {}

      public static boolean provide() {
         return true;
      }
   }

   public abstract static class BindsModule {
      private BindsModule() {}

      public abstract Object bind(PlaybackEpisodeListViewModel.Factory factory);
   }
}
