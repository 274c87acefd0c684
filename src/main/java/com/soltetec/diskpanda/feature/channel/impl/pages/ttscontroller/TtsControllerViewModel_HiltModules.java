/*
 * Registers TtsControllerViewModel with Hilt's view-model map in two halves. One module binds the
 * instance into the ViewModel map inside the view-model component. The other adds the class key to
 * a key set in the activity-retained component.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.ttscontroller;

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

public final class TtsControllerViewModel_HiltModules {
  /**
   * The private constructor leaves this class only as a container for the two nested modules.
   */
  private TtsControllerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected TtsControllerViewModel as a ViewModel under a lazy class key, so lookup
     * is by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TtsControllerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TtsControllerViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. What matters is the key this entry adds to the key-set map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TtsControllerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
