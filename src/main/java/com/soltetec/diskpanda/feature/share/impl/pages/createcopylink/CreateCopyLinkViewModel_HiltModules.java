/*
 * Registers CreateCopyLinkViewModel with Hilt through two modules. BindsModule, in the view model
 * component, puts the assisted Factory into a map keyed lazily by the view model class, under the
 * assisted map qualifier. KeyModule, in the activity-retained component, adds the same class key
 * to the view model key set.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.createcopylink;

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

public final class CreateCopyLinkViewModel_HiltModules {
  private CreateCopyLinkViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreateCopyLinkViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(CreateCopyLinkViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreateCopyLinkViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the value is a constant true.
      return true;
    }
  }
}
