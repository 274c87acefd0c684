/*
 * Declares two Hilt modules that register ChooseMediaListViewModel under the same lazy class key.
 * BindsModule, installed in the view-model component, puts its assisted Factory into the assisted
 * view-model map. KeyModule, installed in the activity-retained component, adds the class to the
 * key set, so the two keys must stay in step.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.choosemedia;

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

@SuppressWarnings("TypeParameterUnusedInFormals") public final class ChooseMediaListViewModel_HiltModules {
  private ChooseMediaListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the Factory rather than the view model, since building one needs the nav args that
     * only Factory.create receives.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChooseMediaListViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(ChooseMediaListViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseMediaListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's key is what registers the class; the constant true carries no other data.
      return true;
    }
  }
}
