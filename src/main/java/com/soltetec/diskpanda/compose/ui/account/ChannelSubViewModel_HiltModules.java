/*
 * Two Dagger modules register ChannelSubViewModel with Hilt's view-model map. KeyModule is
 * installed in the activity-retained component and adds the class to the HiltViewModelMap key set.
 * BindsModule is installed in the view-model component and binds the concrete instance as a
 * ViewModel. Both modules use the same lazy class key, which is how Hilt links the set of known
 * view models to their instances.
 */
package com.soltetec.diskpanda.compose.ui.account;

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
    topLevelClass = ChannelSubViewModel.class
)
public final class ChannelSubViewModel_HiltModules {
  private ChannelSubViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChannelSubViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @HiltViewModelMap
    @IntoMap
    @LazyClassKey(ChannelSubViewModel.class)
    public abstract ViewModel binds(ChannelSubViewModel vm);
  }
}
