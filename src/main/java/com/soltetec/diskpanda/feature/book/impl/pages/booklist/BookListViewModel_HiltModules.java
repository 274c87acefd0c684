/*
 * Registers BookListViewModel with Hilt's view model maps through two nested modules. BindsModule,
 * installed in the view model component, binds the assisted BookListViewModelFactory into the
 * assisted map under the view model's lazy class key. KeyModule, installed in the
 * activity-retained component, adds that same key to the key set with the value true.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.booklist;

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

public final class BookListViewModel_HiltModules {
    private BookListViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(BookListViewModel.class)
        @HiltViewModelAssistedMap
        public abstract Object bind(BookListViewModel.BookListViewModelFactory factory);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(BookListViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value is only a presence marker for the key.
            return true;
        }
    }
}
