/*
 * Registers ChooseBooksViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in the view model component, puts the assisted Factory into a map keyed by the view
 * model class, because the view model needs a list supplied by the caller. KeyModule, installed in
 * the activity-retained component, adds the same class key with the value true to the key set.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.choosebooks;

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

public final class ChooseBooksViewModel_HiltModules {
   private ChooseBooksViewModel_HiltModules() {
   }

   @Module
   @InstallIn(ViewModelComponent.class)
   public abstract static class BindsModule {
      private BindsModule() {
      }

      @Binds
      @IntoMap
      @LazyClassKey(ChooseBooksViewModel.class)
      @HiltViewModelAssistedMap
      public abstract Object bind(ChooseBooksViewModel.Factory factory);
   }

   @Module
   @InstallIn(ActivityRetainedComponent.class)
   public static final class KeyModule {
      private KeyModule() {
      }

      @Provides
      @IntoMap
      @LazyClassKey(ChooseBooksViewModel.class)
      @HiltViewModelMap.KeySet
      public static boolean provide() {
         return true;
      }
   }
}
