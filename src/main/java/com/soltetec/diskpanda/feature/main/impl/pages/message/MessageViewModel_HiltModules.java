package com.soltetec.diskpanda.feature.main.impl.pages.message;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules that register MessageViewModel with Hilt.
 */
public final class MessageViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(MessageViewModel messageViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always returns true; the value acts only as a presence marker for the key.
         */
        public static boolean provide() {
            return true;
        }
    }

    private MessageViewModel_HiltModules() {
    }
}
