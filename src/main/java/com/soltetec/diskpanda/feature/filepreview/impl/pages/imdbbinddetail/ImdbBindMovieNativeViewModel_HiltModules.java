/*
 * Registers the movie-screen view model with Hilt in two halves. BindsModule, installed in the
 * view model component, puts the instance into the view model map under its class key. KeyModule,
 * installed in the activity-retained component, adds the same class key to the key set.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

public final class ImdbBindMovieNativeViewModel_HiltModules {
  private ImdbBindMovieNativeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ImdbBindMovieNativeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ImdbBindMovieNativeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks the key as present in the set and carries no other meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ImdbBindMovieNativeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
