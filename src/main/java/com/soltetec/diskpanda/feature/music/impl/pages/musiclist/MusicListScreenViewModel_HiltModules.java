package com.soltetec.diskpanda.feature.music.impl.pages.musiclist;

import androidx.lifecycle.ViewModel;

public final class MusicListScreenViewModel_HiltModules {
    private MusicListScreenViewModel_HiltModules() {
    }

    /**
     * Binds the concrete view model to the ViewModel type; the method is abstract because the
     * binding is declared, not implemented.
     */
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(MusicListScreenViewModel musicListScreenViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * The key module carries no data, and its provided value is always true.
         */
        public static boolean provide() {
            return true;
        }
    }
}
