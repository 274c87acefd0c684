package com.soltetec.diskpanda.feature.theater.impl.pages.moviegenrelist;

/**
 * Holder for the key and binding modules, and it cannot be instantiated.
 */
public final class MovieGenreListViewModel_HiltModules {
    private MovieGenreListViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always returns true, and this constant is the whole value of the key entry.
         */
        public static boolean provide() {
            return true;
        }
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract Object bind(MovieGenreListViewModel.Factory factory);
    }
}
