package com.soltetec.diskpanda.feature.media.impl.pages.tvshows;

/**
 * Modules that register the factory, not the view model itself, under the view model's key.
 */
public final class TvShowsViewModel_HiltModules {
    private TvShowsViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Abstract binding of the Factory as a plain Object.
         */
        public abstract Object bind(TvShowsViewModel.Factory factory);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always true; only the key's presence is used.
         */
        public static boolean provide() {
            return true;
        }
    }
}
