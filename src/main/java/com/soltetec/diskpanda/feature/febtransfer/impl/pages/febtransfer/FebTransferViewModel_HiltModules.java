package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfer;

import androidx.lifecycle.ViewModel;

public final class FebTransferViewModel_HiltModules {

    /**
     * Abstract binding that exposes FebTransferViewModel as a ViewModel; it is never instantiated,
     * as the private constructor shows.
     */
    public abstract static class BindsModule {
        public abstract ViewModel binds(FebTransferViewModel febTransferViewModel);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        /**
         * Always true; the key presence alone marks the view model as available.
         */
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }

    private FebTransferViewModel_HiltModules() {
    }
}
