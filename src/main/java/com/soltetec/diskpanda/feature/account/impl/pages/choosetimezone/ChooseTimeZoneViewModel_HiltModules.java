package com.soltetec.diskpanda.feature.account.impl.pages.choosetimezone;

import androidx.lifecycle.ViewModel;

/**
 * Registers the time zone view model into the view model map; the key module's true value marks
 * the class as present.
 */
public final class ChooseTimeZoneViewModel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(ChooseTimeZoneViewModel viewModel);
    }

    private ChooseTimeZoneViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
