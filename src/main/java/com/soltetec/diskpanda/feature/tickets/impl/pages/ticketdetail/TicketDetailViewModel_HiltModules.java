/*
 * Registers TicketDetailViewModel with Hilt in two parts. A ViewModelComponent module binds the
 * assisted Factory into the assisted view-model map under the class key, and an
 * ActivityRetainedComponent module adds that class key to the key set.
 */
package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail;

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

public final class TicketDetailViewModel_HiltModules {

    private TicketDetailViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {

        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(TicketDetailViewModel.class)
        @HiltViewModelAssistedMap
        public abstract Object bind(TicketDetailViewModel.Factory factory);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {

        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(TicketDetailViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
