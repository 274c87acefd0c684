/*
 * Declares the two Hilt modules that register ChannelProfileViewModel. One binds its assisted
 * Factory into the view model map, and the other adds the class to the key set. The outer class
 * only groups them and has a private constructor.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile;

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

public final class ChannelProfileViewModel_HiltModules {
  private ChannelProfileViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Installed in ViewModelComponent under HiltViewModelAssistedMap, so the map value is the
     * Factory, not a view model. The class key is resolved lazily.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChannelProfileViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(ChannelProfileViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true carries no data of its own. What matters is that the ChannelProfileViewModel
     * key is present in this ActivityRetainedComponent map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ChannelProfileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
