/*
 * Registers TicketCreateViewModel with Hilt in two parts. A module installed in the
 * ViewModelComponent binds the assisted Factory into the assisted view-model map under the class
 * key, and a module in the ActivityRetainedComponent adds that same class key to the key set.
 */
package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketcreate;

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

public final class TicketCreateViewModel_HiltModules {

    private TicketCreateViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {

        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(TicketCreateViewModel.class)
        @HiltViewModelAssistedMap
        public abstract Object bind(TicketCreateViewModel.Factory factory);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {

        private KeyModule() {
        }

        /**
         * The value is a constant true; the entry exists to put the class key into the set.
         */
        @Provides
        @IntoMap
        @LazyClassKey(TicketCreateViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
