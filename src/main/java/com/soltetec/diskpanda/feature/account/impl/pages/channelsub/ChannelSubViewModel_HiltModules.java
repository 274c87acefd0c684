/*
 * Registers ChannelSubViewModel with Hilt's view-model lookup. BindsModule, in the view-model
 * component, maps the class key to the injected instance as a ViewModel. KeyModule, in the
 * activity-retained component, adds the same key to the key set.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.channelsub;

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

public final class ChannelSubViewModel_HiltModules {
  private ChannelSubViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChannelSubViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChannelSubViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true carries no data; only the class key matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ChannelSubViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
