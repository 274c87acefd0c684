/*
 * Registers the episode list view model with Hilt in two parts. A key module in the
 * activity-retained component marks the class as a Hilt view model. A binds module in the view
 * model component maps the class to its assisted Factory.
 */
package com.soltetec.diskpanda.feature.playback.impl.episode;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PlaybackEpisodeListViewModel_HiltModules {
   private PlaybackEpisodeListViewModel_HiltModules() {}

   @Module
   @InstallIn(ActivityRetainedComponent.class)
   public static final class KeyModule {
      private KeyModule() {}

      @Provides
      @IntoMap
      @LazyClassKey(PlaybackEpisodeListViewModel.class)
      @HiltViewModelMap.KeySet
      public static boolean provide() {
         // The key set is read for its keys, so the entry only has to exist and the true value
         // adds nothing more.
         return true;
      }
   }

   @Module
   @InstallIn(ViewModelComponent.class)
   public abstract static class BindsModule {
      private BindsModule() {}

      @Binds
      @IntoMap
      @LazyClassKey(PlaybackEpisodeListViewModel.class)
      @HiltViewModelAssistedMap
      public abstract Object bind(PlaybackEpisodeListViewModel.Factory factory);
   }
}
