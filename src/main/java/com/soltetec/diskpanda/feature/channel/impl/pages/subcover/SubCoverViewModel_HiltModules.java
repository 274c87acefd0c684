/*
 * Registers SubCoverViewModel with Hilt's view-model map in two halves. One module binds the
 * instance into the ViewModel map in the view-model component. The other adds the class key to a
 * key set in the activity-retained component.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.subcover;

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

public final class SubCoverViewModel_HiltModules {
  /**
   * The private constructor leaves this class as a container for the two nested modules only.
   */
  private SubCoverViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected SubCoverViewModel as a ViewModel under a lazy class key, so lookup is by
     * class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SubCoverViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SubCoverViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true. The entry's purpose is its key, which marks the class as present
     * in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SubCoverViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
