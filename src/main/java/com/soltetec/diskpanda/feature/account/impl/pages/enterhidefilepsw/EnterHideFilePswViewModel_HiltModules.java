/*
 * Registers EnterHideFilePswViewModel with Hilt through two modules keyed by the same class.
 * BindsModule, in the ViewModelComponent, puts the injected instance into the Hilt view-model map
 * as a ViewModel. KeyModule, in the ActivityRetainedComponent, adds the class to the key set so it
 * is known as a Hilt view model.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.enterhidefilepsw;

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

public final class EnterHideFilePswViewModel_HiltModules {
  private EnterHideFilePswViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the constructor-injected view model as a plain ViewModel under its class key, so the
     * map lookup can return it without knowing its concrete type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EnterHideFilePswViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EnterHideFilePswViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EnterHideFilePswViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true only marks the key as present. The key set is read for its keys and not for
      // this value.
      return true;
    }
  }
}
