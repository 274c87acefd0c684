/*
 * Registers TransactionsDetailViewModel in Hilt's class-keyed lookup. BindsModule, in the view
 * model component, maps the class to the instance as a ViewModel. KeyModule, in the
 * activity-retained component, puts the same class key into the key set, so both maps must use the
 * same class.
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
    topLevelClass = TransactionsDetailViewModel.class
)
public final class TransactionsDetailViewModel_HiltModules {
  private TransactionsDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(TransactionsDetailViewModel.class)
    public abstract ViewModel binds(TransactionsDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(TransactionsDetailViewModel.class)
    public static boolean provide() {
      // The boolean is a placeholder value; lookups depend only on whether the class key is
      // present.
      return true;
    }
  }
}
