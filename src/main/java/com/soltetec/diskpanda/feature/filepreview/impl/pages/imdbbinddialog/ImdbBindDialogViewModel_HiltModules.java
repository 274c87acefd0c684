/*
 * Registers the dialog view model with Hilt in two parts. BindsModule, in the view model
 * component, maps the instance under its class key in the view model map. KeyModule, in the
 * activity-retained component, contributes that same key to the key set.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddialog;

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

public final class ImdbBindDialogViewModel_HiltModules {
  private ImdbBindDialogViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ImdbBindDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ImdbBindDialogViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returning true just records the class key in the key set, and the value itself is not
     * otherwise meaningful.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ImdbBindDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
