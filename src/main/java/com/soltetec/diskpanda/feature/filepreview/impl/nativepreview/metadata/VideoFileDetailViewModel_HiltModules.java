package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata;

/**
 * Container for the binding and key modules; not instantiable.
 */
public final class VideoFileDetailViewModel_HiltModules {
    private VideoFileDetailViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract Object bind(VideoFileDetailViewModel.Factory factory);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always true; the value only marks the key as present.
         */
        public static boolean provide() {
            return true;
        }
    }
}
