package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail;

/**
 * Holds the modules that register TicketDetailViewModel; the private constructor blocks
 * instantiation.
 */
public final class TicketDetailViewModel_HiltModules {

    private TicketDetailViewModel_HiltModules() {
    }

    public static abstract class BindsModule {

        private BindsModule() {
        }

        /**
         * Returns Object, so the caller has to cast the factory back.
         */
        public abstract Object bind(TicketDetailViewModel.Factory factory);
    }

    public static final class KeyModule {

        private KeyModule() {
        }

        /**
         * Always true; the value only marks that the key is present.
         */
        public static boolean provide() {
            return true;
        }
    }
}
