package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketcreate;

/**
 * Holds the binding and key modules that register TicketCreateViewModel; the private constructor
 * blocks instantiation.
 */
public final class TicketCreateViewModel_HiltModules {

    private TicketCreateViewModel_HiltModules() {
    }

    public static abstract class BindsModule {

        private BindsModule() {
        }

        /**
         * Exposes the assisted factory as a plain Object, so the registry has to cast it back
         * before use.
         */
        public abstract Object bind(TicketCreateViewModel.Factory factory);
    }

    public static final class KeyModule {

        private KeyModule() {
        }

        /**
         * Always returns true; the value only marks that the key is present.
         */
        public static boolean provide() {
            return true;
        }
    }
}
