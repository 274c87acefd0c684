package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferfiles;

public final class FebTransferFilesViewModel_HiltModules {

    /**
     * Binds the assisted factory rather than the view model, since the view model needs a transfer
     * id at creation.
     */
    public abstract static class BindsModule {
        public abstract Object bind(FebTransferFilesViewModel.Factory factory);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        /**
         * Always true; only the key's presence matters.
         */
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }

    private FebTransferFilesViewModel_HiltModules() {
    }
}
