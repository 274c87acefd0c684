/*
 * Registers ChannelViewModel for Hilt view model lookup with two modules. KeyModule, in the
 * activity-retained component, puts the class key into the HiltViewModelMap.KeySet map.
 * BindsModule, in the view model component, maps that key to the injected instance, typed as
 * ViewModel.
 */
package com.soltetec.diskpanda.compose.ui.channel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ChannelViewModel.class
)
public final class ChannelViewModel_HiltModules {
  private ChannelViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ChannelViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks the key as present and is always true.
      return true;
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChannelViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChannelViewModel vm);
  }
}
