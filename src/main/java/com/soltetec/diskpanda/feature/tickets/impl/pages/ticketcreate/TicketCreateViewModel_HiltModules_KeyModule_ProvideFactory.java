/*
 * Supplies the key module's constant true as a Dagger Factory, sharing one lazily created instance
 * through the holder class.
 */
package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketcreate;

import dagger.internal.Factory;

public final class TicketCreateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    public static final class InstanceHolder {

        /**
         * Created on first access to InstanceHolder, which create triggers; later calls return the
         * same object.
         */
        static final TicketCreateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketCreateViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static TicketCreateViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return TicketCreateViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return TicketCreateViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }
}
