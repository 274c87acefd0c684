/*
 * Registers OpenShareViewModel with Hilt through two modules. BindsModule, installed in the view
 * model component, puts OpenShareViewModel.Factory into the assisted map under the view model's
 * class key, so the view model is created through that factory with caller-supplied arguments.
 * KeyModule, installed in the activity-retained component, adds the same class key to the Hilt
 * view model key set.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.openshare;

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

public final class OpenShareViewModel_HiltModules {
  private OpenShareViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OpenShareViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(
        OpenShareViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OpenShareViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key carries meaning here; the value is always true.
      return true;
    }
  }
}
