/*
 * Registers ChannelViewModel with Hilt. The view-model-scoped module binds the class into the view
 * model map under its lazy class key. The activity-retained module adds the same key to the key
 * set.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channel;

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

public final class ChannelViewModel_HiltModules {
  private ChannelViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses the plain view model map rather than the assisted one, because ChannelViewModel_Factory
     * builds the view model from the store alone, with no runtime argument.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChannelViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChannelViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks the class as present in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ChannelViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
