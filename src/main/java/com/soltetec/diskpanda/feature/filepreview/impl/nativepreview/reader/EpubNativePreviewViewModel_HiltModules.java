package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader;

/**
 * Holder for the binding and key modules; it is never instantiated.
 */
public final class EpubNativePreviewViewModel_HiltModules {
    private EpubNativePreviewViewModel_HiltModules() {
    }

    /**
     * Binds the assisted factory into the view-model factory map.
     */
    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract Object bind(EpubNativePreviewViewModel.Factory factory);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always true, marking the view model as present in the key set.
         */
        public static boolean provide() {
            return true;
        }
    }
}
