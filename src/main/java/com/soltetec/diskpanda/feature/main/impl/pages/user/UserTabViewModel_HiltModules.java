package com.soltetec.diskpanda.feature.main.impl.pages.user;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules that register UserTabViewModel with Hilt.
 */
public final class UserTabViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(UserTabViewModel userTabViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always returns true; only its presence matters as a key marker.
         */
        public static boolean provide() {
            return true;
        }
    }

    private UserTabViewModel_HiltModules() {
    }
}
